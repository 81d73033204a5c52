package waiting;

import java.util.concurrent.CompletableFuture;

/**
 * A result that the first completion settles.
 */
public final class Waiter extends CompletableFuture<Object> {
}
