// Stand-in for FML's Side (not the real class).
package cpw.mods.fml.relauncher;

/**
 * There is no isClient or isServer here, unlike FML's Side.
 */
public enum Side { CLIENT, SERVER }
