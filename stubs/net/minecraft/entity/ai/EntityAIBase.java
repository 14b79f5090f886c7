// Stand-in for Minecraft 1.7.10's EntityAIBase (not the real class): AI tasks are records only and never run.
package net.minecraft.entity.ai;

public abstract class EntityAIBase {
    public boolean func_75250_a() { return false; }
    public boolean func_75253_b() { return func_75250_a(); }
    public void func_75249_e() {}
    public void func_75251_c() {}
    public void func_75246_d() {}
}
