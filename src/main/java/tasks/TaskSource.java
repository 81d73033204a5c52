package tasks;

/**
 * Completes its task.
 */
public final class TaskSource {
    /**
     * Each source owns one task, created with it and never replaced.
     */
    public final TaskImpl task = new TaskImpl();
}
