/*
 * Creates the Prisoner achievement as a direct child of AdvRoot, with the mod's AM block as its
 * icon. The constructor records the node and its parent. init builds the achievement once at the
 * position ElementsAmtarsMod gives and adds it to the page holding AdvRoot.
 */
package net.syrolia.amtars.achievement;

import cpw.mods.fml.common.event.FMLInitializationEvent;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockAM;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraftforge.common.AchievementPage;

@ElementsAmtarsMod.ModElement.Tag
public class AchievementPrisoner extends ElementsAmtarsMod.ModElement {

    public static Achievement achievement = null;

    public AchievementPrisoner(ElementsAmtarsMod instance) {
        super(instance, 282);
        ElementsAmtarsMod.registerAchievementNode("Prisoner", "AdvRoot");
    }

    @Override
    public void init(FMLInitializationEvent event) {
        if (achievement == null) {
            int[] _achievementPos = ElementsAmtarsMod.achievementPosition("Prisoner");
            int _column = _achievementPos[0];
            int _row = _achievementPos[1];
            ItemStack _achievementIcon = new ItemStack(BlockAM.block, 1);
            if (_achievementIcon.func_77973_b() == null) {
                _achievementIcon = null;
            }

            achievement = new Achievement("achievement.prisoner", "prisoner", _column, _row, _achievementIcon,
                    AchievementAdvRoot.achievement).func_75966_h().func_75971_g();
            // Put the achievement on its parent's page, or on a page of its own
            boolean _parentPageFound = false;
            // If AdvRoot's init has not run, its achievement is still null and no page matches.
            // Prisoner then gets its own page, titled Imprisoned, instead of joining A.M.T.A.R.S.
            for (AchievementPage page : AchievementPage.getAchievementPages()) {
                if (page.getAchievements().contains(AchievementAdvRoot.achievement)) {
                    page.getAchievements().add(achievement);
                    _parentPageFound = true;
                    break;
                }
            }
            if (!_parentPageFound) {
                AchievementPage.registerAchievementPage(new AchievementPage("Imprisoned", achievement));
            }
        }
    }
}
