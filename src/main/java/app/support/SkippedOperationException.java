package app.support;

/**
 * The operation was skipped; a waiter takes it as success with no result.
 */
public class SkippedOperationException extends Exception {
}
