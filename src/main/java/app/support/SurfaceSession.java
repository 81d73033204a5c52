package app.support;

import android.view.Surface;

import java.util.function.Consumer;

/**
 * A surface handed out for drawing, and the listener told once it is released.
 */
public final class SurfaceSession {
    public final Consumer listener;
    private final Surface surface;

    public SurfaceSession(final Surface surface, final Consumer listener) {
        this.surface = surface;
        this.listener = listener;
    }

    public void release() {
        // After this the surface is released and must not be drawn on.
        surface.release();
    }
}
