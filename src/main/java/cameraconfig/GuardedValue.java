package cameraconfig;

/**
 * A value guarded by its own lock.
 */
public final class GuardedValue {
    public final Object lock;

    public GuardedValue(final Object lock) {
        // Callers synchronize on this lock. Being final, it never changes.
        this.lock = lock;
    }
}
