package datastore;

import coroutine.SuspendContext;
import flow.ValueStream;
import functions.Transform;

/**
 * A store of one value: its stream of values, and updates applied to the current value.
 */
public interface StateStore {
    ValueStream getData();

    /**
     * The context is where the suspended call resumes once the transform is applied.
     */
    Object execute(Transform transform, SuspendContext context);
}
