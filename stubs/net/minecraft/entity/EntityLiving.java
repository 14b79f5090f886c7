// Stand-in for Minecraft 1.7.10's EntityLiving (not the real class): AI task lists as records, navigator, equipment, name tag, drops.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    public EntityAITasks field_70714_bg = new EntityAITasks();
    public EntityAITasks field_70715_bh = new EntityAITasks();
    protected int field_70728_aV;
    private final PathNavigate navigator;
    /** Held item (0) and armour (1-4). */
    public final ItemStack[] equipment = new ItemStack[5];
    private String customName = "";
    private boolean alwaysRenderName, persistenceRequired;

    public EntityLiving(World world) {
        super(world);
        navigator = new PathNavigate(this, world);
    }

    /**
     * followRange keeps its default of 32 here; Minecraft's EntityLiving sets its base to 16.
     */
    protected void func_110147_ax() { super.func_110147_ax(); registerAttribute(SharedMonsterAttributes.field_111265_b); }

    public PathNavigate func_70661_as() { return navigator; }
    public ItemStack func_70694_bm() { return equipment[0]; }
    public ItemStack func_71124_b(int slot) { return equipment[slot]; }
    public void func_70062_b(int slot, ItemStack stack) { equipment[slot] = stack; }
    public ItemStack[] func_70035_c() { return equipment; }

    public void func_94058_c(String name) { customName = name; }
    public String func_94057_bL() { return customName; }
    public boolean func_94056_bM() { return customName.length() > 0; }
    public void func_94061_f(boolean b) { alwaysRenderName = b; }
    public boolean func_94062_bN() { return alwaysRenderName; }
    public String func_70005_c_() { return func_94056_bM() ? customName : super.func_70005_c_(); }

    /** enablePersistence */
    public void func_110163_bv() { persistenceRequired = true; }
    public boolean isPersistent() { return persistenceRequired || !func_70692_ba(); }
    protected boolean func_70692_ba() { return true; }
    protected Item func_146068_u() { return null; }
    protected String func_70639_aQ() { return null; }

    /** interact: right-click by a player; true when handled. */
    public boolean func_70085_c(EntityPlayer player) { return false; }
    /**
     * This skips Minecraft's leash handling and goes straight to interact.
     */
    public boolean func_130002_c(EntityPlayer player) { return func_70085_c(player); }

    /** dropFewItems: 0-2 of getDropItem (plus up to looting). */
    protected void func_70628_a(boolean recentlyHit, int looting) {
        Item item = func_146068_u();
        if (item == null) return;
        int n = field_70146_Z.nextInt(3);
        if (looting > 0) n += field_70146_Z.nextInt(looting + 1);
        for (int i = 0; i < n; i++) func_145779_a(item, 1);
    }
}
