// Stand-in for FML's Loader (not the real class): finds the @Mod class on the classpath, builds it and fires its lifecycle events.
package cpw.mods.fml.common;

import cpw.mods.fml.common.discovery.ASMDataTable;
import cpw.mods.fml.common.event.*;
import java.lang.reflect.*;
import net.minecraft.server.MinecraftServer;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    private final ASMDataTable asmData = new ASMDataTable();
    private Object mod;
    private String modId;
    private boolean loaded;

    public static Loader instance() { return INSTANCE; }

    /** The modid of the loaded @Mod class, or null before loadMods has found one. */
    public String activeModId() { return modId; }

    /** Runs once: construct the @Mod class, fill @Mod.Instance and @SidedProxy (client side), then pre-init, init, post-init. */
    public synchronized void loadMods() {
        if (loaded) return;
        loaded = true;
        try {
            for (ASMDataTable.ASMData d : asmData.getAll(Mod.class.getName())) {
                Class<?> c = Class.forName(d.getClassName());
                modId = c.getAnnotation(Mod.class).modid();
                mod = c.getDeclaredConstructor().newInstance();
                for (Field f : c.getDeclaredFields()) {
                    f.setAccessible(true);
                    Object target = Modifier.isStatic(f.getModifiers()) ? null : mod;
                    Mod.Instance in = f.getAnnotation(Mod.Instance.class);
                    if (in != null && (in.value().isEmpty() || in.value().equals(modId))) f.set(target, mod);
                    SidedProxy sp = f.getAnnotation(SidedProxy.class);
                    // The clientSide class is always built here, and serverSide is never read,
                    // even on a dedicated server; FML picks the proxy class by the side it is
                    // running on.
                    if (sp != null) f.set(target, Class.forName(sp.clientSide()).getDeclaredConstructor().newInstance());
                }
                // Only the first @Mod class found is constructed here; FML loads every mod it
                // discovers.
                break; // one mod
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not construct the @Mod class", e);
        }
        // Only pre-init, init and post-init fire here, without FML's construction and
        // load-complete stages.
        fire(new FMLPreInitializationEvent(asmData));
        fire(new FMLInitializationEvent());
        fire(new FMLPostInitializationEvent());
    }

    public void serverStarting(MinecraftServer server) { fire(new FMLServerStartingEvent(server)); }

    /** Calls every @Mod.EventHandler method of the mod whose one parameter accepts the event. */
    private void fire(Object event) {
        if (mod == null) return;
        for (Method m : mod.getClass().getDeclaredMethods()) {
            if (!m.isAnnotationPresent(Mod.EventHandler.class) || m.getParameterTypes().length != 1
                    || !m.getParameterTypes()[0].isInstance(event)) continue;
            try {
                m.setAccessible(true);
                m.invoke(mod, event);
            } catch (InvocationTargetException e) {
                Throwable c = e.getCause();
                if (c instanceof RuntimeException) throw (RuntimeException) c;
                if (c instanceof Error) throw (Error) c;
                throw new RuntimeException(c);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
