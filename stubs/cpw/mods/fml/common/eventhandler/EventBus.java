// Stand-in for FML's EventBus (not the real class): calls @SubscribeEvent methods whose parameter type matches the event (incl. subclasses).
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private static final class Listener {
        final Object target; final Method method; final Class<?> type; final boolean receiveCanceled;
        Listener(Object target, Method method) {
            this.target = target; this.method = method; this.type = method.getParameterTypes()[0];
            this.receiveCanceled = method.getAnnotation(SubscribeEvent.class).receiveCanceled();
            method.setAccessible(true);
        }
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Set<Object> targets = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());

    /** Registers every public @SubscribeEvent method of target taking one Event; the same object twice is ignored. */
    public synchronized void register(Object target) {
        // There is no unregister here, unlike FML's EventBus.
        if (!targets.add(target)) return;
        for (Method m : target.getClass().getMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes().length == 1
                    && Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                listeners.add(new Listener(target, m));
    }

    /** Returns true if the event ended up canceled. */
    public boolean post(Event event) {
        // Listeners run in registration order here; FML runs them by EventPriority.
        for (Listener l : listeners) {
            if (!l.type.isInstance(event) || (event.isCanceled() && !l.receiveCanceled)) continue;
            try {
                l.method.invoke(l.target, event);
            } catch (InvocationTargetException e) {
                Throwable c = e.getCause();
                if (c instanceof RuntimeException) throw (RuntimeException) c;
                if (c instanceof Error) throw (Error) c;
                throw new RuntimeException(c);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
