/*
 * Plain JUnit tests, run without Robolectric, of two ServiceAdapter roles. One is a state cache
 * that starts unread and accepts only some updates. The other is a wrapper that forwards a store's
 * data stream and transforms. Each cache test builds a fresh adapter, so no state carries over.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import coroutine.SuspendContext;
import datastore.DataState;
import datastore.FinalState;
import datastore.ReadErrorState;
import datastore.StateStore;
import datastore.StoreState;
import datastore.UnreadState;
import flow.ValueStream;
import functions.Transform;
import org.junit.Test;

public class DataStoreTest {
    @Test
    public void dataTakesOnlyStrictlyNewerVersions() {
        final ServiceAdapter cache = new ServiceAdapter(3);
        assertSame(UnreadState.INSTANCE, cache.getCurrentState());
        final DataState first = new DataState("a", 1);
        cache.updateState(first);
        assertSame(first, cache.getCurrentState());
        // The second argument matches the current 1, so the update is ignored and first stays;
        // with 2 it is taken.
        cache.updateState(new DataState("b", 1));
        assertSame(first, cache.getCurrentState());
        final DataState newer = new DataState("c", 2);
        cache.updateState(newer);
        assertSame(newer, cache.getCurrentState());
        // A null update throws NullPointerException rather than being ignored.
        assertThrows(NullPointerException.class, () -> cache.updateState(null));
    }

    @Test
    public void readErrorAndFinalStatesAreKept() {
        for (final StoreState kept : new StoreState[] {new ReadErrorState(new Exception()),
                new FinalState(new Exception())}) {
            final ServiceAdapter cache = new ServiceAdapter(3);
            cache.updateState(kept);
            // Once a read error or final state is set, a data state with second argument 5 still
            // does not replace it.
            cache.updateState(new DataState("later", 5));
            assertSame(kept, cache.getCurrentState());
        }
    }

    @Test
    public void wrapperHandsTheStoreTheCallersTransform() {
        final ValueStream stream = new ValueStream() {};
        final StateStore store = new StateStore() {
            @Override
            public ValueStream getData() {
                return stream;
            }

            @Override
            public Object execute(final Transform transform, final SuspendContext context) {
                return transform.apply(41);
            }
        };
        final ServiceAdapter wrapper = new ServiceAdapter(store, 0);
        assertSame(stream, wrapper.getData());
        // The fake store applies the transform to 41, so the caller's add-one transform gives 42;
        // the context is passed as null.
        assertEquals(42, wrapper.execute(current -> (Integer) current + 1, null));
    }
}
