/*
 * Checks several ServiceAdapter roles. It can turn a value into a completed task, act as a
 * listener that settles a Waiter or ends an EncoderSession, or attach a Completer to a chained or
 * combined future. The int given to the constructor tells roles apart even for the same kind of
 * target, as 4 and 5 with a Waiter show.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import concurrent.Completer;
import futures.ChainedFuture;
import futures.CombinedFuture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import recording.RecordingEvent;
import tasks.TaskImpl;
import videoencoder.EncoderSession;
import waiting.Waiter;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TasksFuturesTest {
    @Test
    public void toCompletedTaskIsAlreadyComplete() {
        final List<String> list = List.of("x");
        // The list is wrapped in a task that is already complete and holds that same list
        // instance.
        final TaskImpl task = new ServiceAdapter(new mapping.ResultMapper() {}, 1, 2).toCompletedTask(list);
        assertTrue(task.complete);
        assertSame(list, task.result);
    }

    @Test
    public void listenersSettleWaitersOrTerminateTheSession() {
        final Waiter plain = new Waiter();
        // With 4, success completes the waiter normally whatever the value, and any failure
        // completes it exceptionally.
        new ServiceAdapter(plain, 4).onSuccess(null);
        assertTrue(plain.isDone() && !plain.isCompletedExceptionally());
        final Waiter failed = new Waiter();
        new ServiceAdapter(failed, 4).onFailure(new RuntimeException());
        assertTrue(failed.isCompletedExceptionally());

        final CallResult result = new CallResult();
        final Waiter called = new Waiter();
        // With 5, the success value is passed through unchanged.
        new ServiceAdapter(called, 5).onSuccess(result);
        assertSame(result, called.join());
        final Waiter skipped = new Waiter();
        // A SkippedOperationException counts as success with a null result, while other exceptions
        // fail the waiter.
        new ServiceAdapter(skipped, 5).onFailure(new SkippedOperationException());
        assertNull(skipped.join());
        final Waiter broken = new Waiter();
        new ServiceAdapter(broken, 5).onFailure(new IllegalStateException());
        assertTrue(broken.isCompletedExceptionally());

        final EncoderSession session = new EncoderSession();
        final ServiceAdapter encoder = new ServiceAdapter(session, 6);
        // A successful event leaves the session running; only a failure terminates it.
        encoder.onSuccess(new RecordingEvent());
        assertFalse(session.terminated);
        encoder.onFailure(new RuntimeException("no codec"));
        assertTrue(session.terminated);
    }

    @Test
    public void completerAttachesOnce() {
        final Completer completer = new Completer();
        final ChainedFuture chained = new ChainedFuture();
        final ServiceAdapter chain = new ServiceAdapter(chained, 14);
        // Attaching stores the completer on the future and returns a description starting with
        // FutureChain[.
        assertTrue(((String) chain.attachCompleter(completer)).startsWith("FutureChain["));
        assertSame(completer, chained.completer);
        // A second attach to the same future is refused with this exact message.
        assertEquals("The result can only set once!",
                assertThrows(IllegalStateException.class, () -> chain.attachCompleter(completer)).getMessage());
        final CombinedFuture combined = new CombinedFuture();
        // A combined future gives a ListFuture[ description instead.
        assertTrue(((String) new ServiceAdapter(combined, 0).attachCompleter(completer)).startsWith("ListFuture["));
        assertSame(completer, combined.completer);
    }
}
