package storeops;

import coroutine.SuspendContext;
import functions.Transform;

/**
 * Applies the wrapped transform, as the store's update step; the context is not needed for that.
 */
public final class UpdateTransform implements Transform {
    private final Transform transform;

    /**
     * context is accepted but not stored; apply uses only the wrapped transform.
     */
    public UpdateTransform(final Transform transform, final SuspendContext context) {
        this.transform = transform;
    }

    @Override
    public Object apply(final Object current) {
        return transform.apply(current);
    }
}
