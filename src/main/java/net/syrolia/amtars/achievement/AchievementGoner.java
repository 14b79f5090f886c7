/*
 * Creates the Goner achievement as a child of PointOfNoReturn, next to FiveBillionIQ. The
 * constructor records the node and its parent. init builds the achievement once at the position
 * ElementsAmtarsMod reports and joins the parent's page. If PointOfNoReturn's init has not yet
 * run, its static field is null, no page contains it, and Goner ends up alone on a page of its own
 * titled Goner.
 */
package net.syrolia.amtars.achievement;

import cpw.mods.fml.common.event.FMLInitializationEvent;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraftforge.common.AchievementPage;

@ElementsAmtarsMod.ModElement.Tag
public class AchievementGoner extends ElementsAmtarsMod.ModElement {

    public static Achievement achievement = null;

    public AchievementGoner(ElementsAmtarsMod instance) {
        super(instance, 108);
        ElementsAmtarsMod.registerAchievementNode("Goner", "PointOfNoReturn");
    }

    @Override
    public void init(FMLInitializationEvent event) {
        if (achievement == null) {
            int[] _achievementPos = ElementsAmtarsMod.achievementPosition("Goner");
            int _column = _achievementPos[0];
            int _row = _achievementPos[1];
            ItemStack _achievementIcon = new ItemStack(Blocks.field_150350_a, 1);
            // When the block has no item form, the stack's item is null and the achievement is
            // shown without an icon.
            if (_achievementIcon.func_77973_b() == null) {
                _achievementIcon = null;
            }

            achievement = new Achievement("achievement.goner", "goner", _column, _row, _achievementIcon,
                    AchievementPointOfNoReturn.achievement).func_75966_h().func_75971_g();
            // Put the achievement on its parent's page, or on a page of its own
            boolean _parentPageFound = false;
            // Stops at the first page that holds the parent, so the child is added once.
            for (AchievementPage page : AchievementPage.getAchievementPages()) {
                if (page.getAchievements().contains(AchievementPointOfNoReturn.achievement)) {
                    page.getAchievements().add(achievement);
                    _parentPageFound = true;
                    break;
                }
            }
            if (!_parentPageFound) {
                AchievementPage.registerAchievementPage(new AchievementPage("Goner", achievement));
            }
        }
    }
}
