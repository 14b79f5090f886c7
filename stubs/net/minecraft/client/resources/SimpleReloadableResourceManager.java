// Stand-in for Minecraft 1.7.10's SimpleReloadableResourceManager (not the real class): resources from added packs (last added first), then the classpath's assets/<domain>/<path>; a reload drops all packs and adds the given ones.
package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.ResourceLocation;

public class SimpleReloadableResourceManager implements IResourceManager {
    public final List<IResourcePack> packs = new ArrayList<IResourcePack>();

    public void func_110545_a(IResourcePack pack) { packs.add(pack); } // reloadResourcePack

    /**
     * After adding the packs, the real manager also calls every registered reload listener. This
     * stub keeps no listeners, so a reload only swaps the pack list.
     */
    public void func_110541_a(List<IResourcePack> given) { packs.clear(); packs.addAll(given); } // reloadResources

    public IResource func_110536_a(ResourceLocation loc) throws IOException { // getResource
        for (int i = packs.size() - 1; i >= 0; i--) {
            IResourcePack p = packs.get(i);
            if (p.func_110587_b().contains(loc.func_110624_b()) && p.func_110589_b(loc)) return resource(p.func_110590_a(loc));
        }
        // The real manager reads only through its packs and throws FileNotFoundException for a
        // domain that no pack serves. This classpath read is the stub's own fallback.
        String path = "assets/" + loc.func_110624_b() + "/" + loc.func_110623_a();
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        InputStream in = cl == null ? null : cl.getResourceAsStream(path);
        if (in == null) in = SimpleReloadableResourceManager.class.getClassLoader().getResourceAsStream(path);
        if (in == null) throw new FileNotFoundException(loc.func_110624_b() + ":" + loc.func_110623_a());
        return resource(in);
    }

    private static IResource resource(final InputStream in) {
        return new IResource() { public InputStream func_110527_b() { return in; } };
    }
}
