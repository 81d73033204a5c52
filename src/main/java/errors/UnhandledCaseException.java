package errors;

/**
 * A value of a kind that the code does not handle.
 */
public final class UnhandledCaseException extends RuntimeException {
}
