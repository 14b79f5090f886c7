/*
 * Creates the PointOfNoReturn achievement, a child of NullAdv and the parent of both Goner and
 * FiveBillionIQ, with the single-use nullifier as its icon. The constructor records the node and
 * its parent. init builds the achievement once at the position ElementsAmtarsMod reports and adds
 * it to the parent's page.
 */
package net.syrolia.amtars.achievement;

import cpw.mods.fml.common.event.FMLInitializationEvent;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.item.ItemSingleUseNullifier;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraftforge.common.AchievementPage;

@ElementsAmtarsMod.ModElement.Tag
public class AchievementPointOfNoReturn extends ElementsAmtarsMod.ModElement {

    public static Achievement achievement = null;

    public AchievementPointOfNoReturn(ElementsAmtarsMod instance) {
        super(instance, 104);
        ElementsAmtarsMod.registerAchievementNode("PointOfNoReturn", "NullAdv");
    }

    @Override
    public void init(FMLInitializationEvent event) {
        if (achievement == null) {
            int[] _achievementPos = ElementsAmtarsMod.achievementPosition("PointOfNoReturn");
            int _column = _achievementPos[0];
            int _row = _achievementPos[1];
            ItemStack _achievementIcon = new ItemStack(ItemSingleUseNullifier.block, 1);
            if (_achievementIcon.func_77973_b() == null) {
                _achievementIcon = null;
            }

            achievement = new Achievement("achievement.point_of_no_return", "point_of_no_return", _column, _row,
                    _achievementIcon, AchievementNullAdv.achievement).func_75966_h().func_75971_g();
            // Put the achievement on its parent's page, or on a page of its own
            boolean _parentPageFound = false;
            // Example: when AdvRoot, NullAdv and then this init run in that order, each finds its
            // parent on the A.M.T.A.R.S. page. The whole chain then shares that page, and the
            // fallback page titled Point of No Return is not registered.
            for (AchievementPage page : AchievementPage.getAchievementPages()) {
                if (page.getAchievements().contains(AchievementNullAdv.achievement)) {
                    page.getAchievements().add(achievement);
                    _parentPageFound = true;
                    break;
                }
            }
            if (!_parentPageFound) {
                AchievementPage.registerAchievementPage(new AchievementPage("Point of No Return", achievement));
            }
        }
    }
}
