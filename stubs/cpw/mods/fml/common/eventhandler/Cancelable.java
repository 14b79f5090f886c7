// Stand-in for FML's @Cancelable (not the real class): marks events (and, inherited, their subclasses) as cancelable.
package cpw.mods.fml.common.eventhandler;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE) @Inherited
public @interface Cancelable {}
