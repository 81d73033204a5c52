package functions;

/**
 * An update: gives the new value from the current one.
 */
public interface Transform {
    /**
     * The returned value becomes the store's new value.
     */
    Object apply(Object current);
}
