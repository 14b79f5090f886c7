/*
 * Defines the root of the mod's achievement tree. The constructor records the node AdvRoot with no
 * parent. init builds the achievement once at the position ElementsAmtarsMod reports, puts it on a
 * new page titled A.M.T.A.R.S., and registers a tick handler. Children such as NullAdv and
 * Prisoner search the existing pages for this achievement, so this init has to run before theirs.
 */
package net.syrolia.amtars.achievement;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import net.syrolia.amtars.ElementsAmtarsMod;
import net.syrolia.amtars.block.BlockTheGrower;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraftforge.common.AchievementPage;

@ElementsAmtarsMod.ModElement.Tag
public class AchievementAdvRoot extends ElementsAmtarsMod.ModElement {

    public static Achievement achievement = null;

    public AchievementAdvRoot(ElementsAmtarsMod instance) {
        super(instance, 93);
        ElementsAmtarsMod.registerAchievementNode("AdvRoot", null);
    }

    @Override
    public void init(FMLInitializationEvent event) {
        if (achievement == null) {
            int[] _achievementPos = ElementsAmtarsMod.achievementPosition("AdvRoot");
            int _column = _achievementPos[0];
            int _row = _achievementPos[1];
            ItemStack _achievementIcon = new ItemStack(BlockTheGrower.block, 1);
            // A stack whose item is null would make a broken icon, so the achievement is given no
            // icon instead.
            if (_achievementIcon.func_77973_b() == null) {
                _achievementIcon = null;
            }
            achievement = new Achievement("achievement.adv_root", "adv_root", _column, _row, _achievementIcon, null)
                    .func_75966_h().func_75971_g();
            AchievementPage.registerAchievementPage(new AchievementPage("A.M.T.A.R.S.", achievement));
        }
        // This sits outside the null check and runs on every init call.
        FMLCommonHandler.instance().bus().register(new AchievementAdvRoot.TriggerHandlerFML());
    }

    public static class TriggerHandlerFML {
        // The root achievement is granted to every player on the server
        @SubscribeEvent
        public void onPlayerTick(TickEvent.PlayerTickEvent event) {
            // Player ticks fire on both sides and in both phases; this test keeps the grant to the
            // server's END phase.
            if (event.phase == TickEvent.Phase.END && event.side == Side.SERVER) {
                event.player.func_71029_a(AchievementAdvRoot.achievement);
            }
        }
    }
}
