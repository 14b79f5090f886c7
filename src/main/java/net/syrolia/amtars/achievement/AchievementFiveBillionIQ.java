/*
 * Creates the FiveBillionIQ achievement as a child of PointOfNoReturn, with a vanilla item as its
 * icon. The constructor records the node and its parent. init builds the achievement once at the
 * position ElementsAmtarsMod gives and adds it to the page that already holds the parent. The
 * parent's init must have run first: otherwise its static field is still null, no page matches,
 * and a separate page titled 5 Billion IQ is registered.
 */
package net.syrolia.amtars.achievement;

import cpw.mods.fml.common.event.FMLInitializationEvent;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraftforge.common.AchievementPage;

@ElementsAmtarsMod.ModElement.Tag
public class AchievementFiveBillionIQ extends ElementsAmtarsMod.ModElement {

    public static Achievement achievement = null;

    public AchievementFiveBillionIQ(ElementsAmtarsMod instance) {
        super(instance, 121);
        ElementsAmtarsMod.registerAchievementNode("FiveBillionIQ", "PointOfNoReturn");
    }

    @Override
    public void init(FMLInitializationEvent event) {
        if (achievement == null) {
            int[] _achievementPos = ElementsAmtarsMod.achievementPosition("FiveBillionIQ");
            int _column = _achievementPos[0];
            int _row = _achievementPos[1];
            ItemStack _achievementIcon = new ItemStack(Items.field_151144_bL, 1, 0);
            if (_achievementIcon.func_77973_b() == null) {
                _achievementIcon = null;
            }

            achievement = new Achievement("achievement.five_billion_iq", "five_billion_iq", _column, _row,
                    _achievementIcon, AchievementPointOfNoReturn.achievement).func_75966_h().func_75971_g();
            // Put the achievement on its parent's page, or on a page of its own
            boolean _parentPageFound = false;
            for (AchievementPage page : AchievementPage.getAchievementPages()) {
                // Only the first page holding the parent gets the child, because the break ends
                // the search there.
                if (page.getAchievements().contains(AchievementPointOfNoReturn.achievement)) {
                    page.getAchievements().add(achievement);
                    _parentPageFound = true;
                    break;
                }
            }
            if (!_parentPageFound) {
                AchievementPage.registerAchievementPage(new AchievementPage("5 Billion IQ", achievement));
            }
        }
    }
}
