// Stand-in for Minecraft 1.7.10's ModifiableAttributeInstance (not the real class): base value plus modifiers (op 0 add, 1 add base multiples, 2 multiply).
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance {
    private final IAttribute attribute;
    private double base;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();

    public ModifiableAttributeInstance(IAttribute attribute) { this.attribute = attribute; base = attribute.func_111110_b(); }

    public IAttribute func_111123_a() { return attribute; }
    public double func_111125_b() { return base; }
    public void func_111128_a(double v) { base = v; }
    public double func_111126_e() {
        double v = base;
        for (AttributeModifier m : modifiers.values()) if (m.func_111169_c() == 0) v += m.func_111164_d();
        double r = v;
        for (AttributeModifier m : modifiers.values()) if (m.func_111169_c() == 1) r += v * m.func_111164_d();
        for (AttributeModifier m : modifiers.values()) if (m.func_111169_c() == 2) r *= 1.0D + m.func_111164_d();
        return attribute.func_111109_a(r);
    }
    public AttributeModifier func_111127_a(UUID id) { return modifiers.get(id); }
    /**
     * The modifiers are rebuilt as a live view of the map's values, so removing a modifier while
     * iterating it can throw; the game's class returns a new set.
     */
    public void func_111121_a(AttributeModifier m) { if (modifiers.containsKey(m.func_111167_a())) throw new IllegalArgumentException("Modifier is already applied on this attribute!"); modifiers.put(m.func_111167_a(), m); }
    public void func_111124_b(AttributeModifier m) { modifiers.remove(m.func_111167_a()); }
    public Collection<AttributeModifier> func_111122_c() { return modifiers.values(); }
}
