package flow;

/**
 * A stream of a store's values.
 */
public interface ValueStream {
}
