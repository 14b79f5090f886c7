// Stand-in for FML's @SidedProxy (not the real class): Loader fills the field with a clientSide instance.
package cpw.mods.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD)
public @interface SidedProxy {
    String clientSide() default "";
    /**
     * Never read by this Loader, unlike FML on a server.
     */
    String serverSide() default "";
    String modId() default "";
}
