package app.support;

/**
 * The use case that the default camera configuration targets.
 */
public final class UseCaseTarget {
}
