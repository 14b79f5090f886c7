// Stand-in for FML's FMLPreInitializationEvent (not the real class): carries the classpath annotation table.
package cpw.mods.fml.common.event;

import cpw.mods.fml.common.discovery.ASMDataTable;

/**
 * Gives only the annotation table, with no config file, log or metadata as FML's does.
 */
public class FMLPreInitializationEvent {
    private final ASMDataTable asmData;

    public FMLPreInitializationEvent(ASMDataTable asmData) { this.asmData = asmData; }
    public ASMDataTable getAsmData() { return asmData; }
}
