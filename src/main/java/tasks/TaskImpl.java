package tasks;

/**
 * A task that completes once, with its result.
 */
public final class TaskImpl {
    public volatile Object result;
    public volatile boolean complete;

    /**
     * result is written before the volatile complete, so a reader seeing complete also sees
     * result.
     */
    public void setResult(final Object result) {
        this.result = result;
        this.complete = true;
    }
}
