// Stand-in for FML's FMLInitializationEvent (not the real class).
package cpw.mods.fml.common.event;

/**
 * Empty here; FML's version extends FMLStateEvent.
 */
public class FMLInitializationEvent {}
