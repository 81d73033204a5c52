package app.support;

/**
 * The result of a call that a waiter waits for.
 */
public class CallResult {
}
