// Stand-in for Minecraft 1.7.10's EntityPlayer (not the real class): keeps chat (chatLog), inventory, capabilities, achievements, item in use, opened GUIs.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender {
    /** Every chat line sent to this player (unformatted text), oldest first. */
    public final List<String> chatLog = Collections.synchronizedList(new ArrayList<String>());
    /** Ids (StatBase.statId) of the achievements/stats this player has. */
    public final Set<String> achievements = Collections.synchronizedSet(new LinkedHashSet<String>());
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71069_bz = new Container() {};
    public Container field_71070_bA = field_71069_bz;
    /** The client-side GUI element the last openGui produced (null if none). */
    public Object openedGui;
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    protected FoodStats field_71100_bB = new FoodStats();
    private ItemStack field_71074_e;
    private int field_71072_f;
    private final String name;

    public EntityPlayer(World world) { this(world, "Player"); }
    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        field_70131_O = 1.8F;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    protected void func_110147_ax() { super.func_110147_ax(); registerAttribute(net.minecraft.entity.SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D); }
    public float func_70047_e() { return 1.62F; }

    // ICommandSender
    public String func_70005_c_() { return name; }
    public IChatComponent func_145748_c_() { return new ChatComponentText(name); }
    /**
     * Only records the text, whereas the vanilla server player sends a chat packet to the client.
     */
    public void func_145747_a(IChatComponent message) { chatLog.add(message.func_150260_c()); }
    /**
     * Allows every command at every permission level, whereas the vanilla server player checks its
     * operator status.
     */
    public boolean func_70003_b(int permission, String command) { return true; }
    public ChunkCoordinates func_82114_b() { return new ChunkCoordinates(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u + 0.5D), MathHelper.func_76128_c(field_70161_v)); }

    // items
    public ItemStack func_70694_bm() { return field_71071_by.func_70448_g(); }
    public ItemStack func_71045_bC() { return field_71071_by.func_70448_g(); }
    public ItemStack func_71124_b(int slot) { return slot == 0 ? field_71071_by.func_70448_g() : field_71071_by.field_70460_b[slot - 1]; }
    public void func_70062_b(int slot, ItemStack stack) { if (slot == 0) field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack; else field_71071_by.field_70460_b[slot - 1] = stack; }
    public ItemStack[] func_70035_c() { return field_71071_by.field_70460_b; }
    /** setItemInUse: starts using (drawing a bow, eating...) for duration ticks. */
    public void func_71008_a(ItemStack stack, int duration) { if (stack != func_71045_bC()) return; field_71074_e = stack; field_71072_f = duration; }
    public ItemStack func_71011_bu() { return field_71074_e; }
    /** stopUsingItem: releases the item (Item.onPlayerStoppedUsing with the ticks left). */
    public void func_71034_by() {
        ItemStack s = field_71074_e;
        if (s != null) s.func_77973_b().func_77615_a(s, field_70170_p, this, field_71072_f);
        func_71041_bz();
    }
    public void func_71041_bz() { field_71074_e = null; field_71072_f = 0; }
    /** onItemUseFinish: the use ran its full duration (Item.onEaten). */
    protected void func_71036_o() {
        ItemStack s = field_71074_e;
        if (s == null) return;
        ItemStack r = s.func_77973_b().func_77654_b(s, field_70170_p, this);
        if (r != s || r.field_77994_a == 0) field_71071_by.field_70462_a[field_71071_by.field_70461_c] = r != null && r.field_77994_a == 0 ? null : r;
        func_71041_bz();
    }
    public FoodStats func_71024_bL() { return field_71100_bB; }
    public boolean func_71043_e(boolean ignoreHunger) { return (ignoreHunger || field_71100_bB.func_75121_c()) && !field_71075_bZ.field_75102_a; }

    public void func_70071_h_() {
        if (field_71074_e != null) {
            if (field_71074_e != field_71071_by.func_70448_g()) func_71041_bz();
            else if (--field_71072_f <= 0) func_71036_o();
        }
        super.func_70071_h_();
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_71075_bZ.field_75102_a && !source.func_76357_e()) return false;
        return super.func_70097_a(source, amount);
    }

    // stats / achievements
    public void func_71029_a(StatBase stat) { func_71064_a(stat, 1); }
    /**
     * The amount is ignored and the stat is only marked as held, whereas the vanilla server player
     * adds the amount to its stat counter.
     */
    public void func_71064_a(StatBase stat, int amount) { if (stat != null) achievements.add(stat.statId); }
    /** Stand-in check: whether this player has the stat/achievement. */
    public boolean hasAchievement(StatBase stat) { return stat != null && achievements.contains(stat.statId); }

    public void func_71016_p() {}

    /** FML's openGui: asks the mod's IGuiHandler (NetworkRegistry) for both elements, records them and shows the client screen. */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        // Makes and opens both elements at once, with no network round trip or window id, whereas
        // FML's openGui on the server sends a packet that opens the client screen.
        IGuiHandler h = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (h == null) return;
        Object server = h.getServerGuiElement(modGuiId, this, world, x, y, z);
        if (server instanceof Container) field_71070_bA = (Container) server;
        openedGui = h.getClientGuiElement(modGuiId, this, world, x, y, z);
        if (openedGui instanceof net.minecraft.client.gui.GuiScreen) net.minecraft.client.Minecraft.func_71410_x().func_147108_a((net.minecraft.client.gui.GuiScreen) openedGui);
    }
}
