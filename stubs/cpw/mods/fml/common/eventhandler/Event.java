// Stand-in for FML's Event (not the real class): cancel flag (for @Cancelable events) and a result.
package cpw.mods.fml.common.eventhandler;

public class Event {
    public enum Result { DENY, DEFAULT, ALLOW }

    private boolean canceled;
    private Result result = Result.DEFAULT;

    public boolean isCancelable() { return getClass().isAnnotationPresent(Cancelable.class); }
    public boolean isCanceled() { return canceled; }
    public void setCanceled(boolean cancel) {
        if (!isCancelable()) throw new IllegalArgumentException("Attempted to cancel an uncancelable event");
        canceled = cancel;
    }
    /**
     * Always DEFAULT, because there is no setResult here, unlike FML's Event.
     */
    public Result getResult() { return result; }
}
