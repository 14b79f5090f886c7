// Stand-in for FML's @SubscribeEvent (not the real class): marks an EventBus listener method.
package cpw.mods.fml.common.eventhandler;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.METHOD)
public @interface SubscribeEvent {
    /**
     * There is no priority element here, unlike FML's annotation.
     */
    boolean receiveCanceled() default false;
}
