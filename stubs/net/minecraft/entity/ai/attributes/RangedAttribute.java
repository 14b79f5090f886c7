// Stand-in for Minecraft 1.7.10's RangedAttribute (not the real class): an attribute clamped to [min, max].
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
    private final String name;
    private final double def, min, max;

    /**
     * Minecraft's constructor throws if min exceeds max or the default is out of range; there is
     * no check here.
     */
    public RangedAttribute(String name, double def, double min, double max) { this.name = name; this.def = def; this.min = min; this.max = max; }

    public String func_111108_a() { return name; }
    public double func_111110_b() { return def; }
    public double func_111109_a(double v) { return v < min ? min : v > max ? max : v; }
    @Override public String toString() { return name; }
}
