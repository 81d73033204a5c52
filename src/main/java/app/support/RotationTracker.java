package app.support;

import android.view.Display;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Tracks the rotation in use for a display; a rotation change is left in pendingRotation until
 * it is handled.
 */
public final class RotationTracker {
    public final AtomicReference pendingRotation = new AtomicReference();
    private final Display display;
    private int rotation;

    public RotationTracker(final Display display) {
        this.display = display;
        // Read once here, so getRotation has a value before the first update.
        this.rotation = display.getRotation();
    }

    public int getRotation() {
        // This is the cached value. A display change shows up only after update runs.
        return rotation;
    }

    /**
     * Makes the display's current rotation the one in use.
     */
    public void update() {
        rotation = display.getRotation();
    }
}
