/*
 * Settles a Waiter with a value or an error. After the first completion, later calls change
 * nothing.
 */
package waiting;

public final class Waiters {
    private Waiters() {}

    public static void complete(final Object result, final Waiter waiter) {
        waiter.complete(result);
    }

    public static void fail(final Throwable error, final Waiter waiter) {
        waiter.completeExceptionally(error);
    }
}
