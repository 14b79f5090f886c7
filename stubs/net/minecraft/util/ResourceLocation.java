// Stand-in for Minecraft 1.7.10's ResourceLocation (not the real class): a "domain:path" pair.
package net.minecraft.util;

public class ResourceLocation {
    private final String domain, path;

    /**
     * Accepts a null path, where the game's class rejects it with Validate.notNull.
     */
    public ResourceLocation(String domain, String path) { this.domain = domain == null || domain.isEmpty() ? "minecraft" : domain.toLowerCase(); this.path = path; }
    public ResourceLocation(String location) { this(location.indexOf(':') < 0 ? "minecraft" : location.substring(0, location.indexOf(':')), location.substring(location.indexOf(':') + 1)); }

    public String func_110624_b() { return domain; }
    public String func_110623_a() { return path; }
    @Override public String toString() { return domain + ":" + path; }
    @Override public boolean equals(Object o) { return o instanceof ResourceLocation && toString().equals(o.toString()); }
    @Override public int hashCode() { return toString().hashCode(); }
}
