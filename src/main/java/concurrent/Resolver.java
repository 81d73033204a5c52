package concurrent;

/**
 * Implementations get the completer that the future's result is set through.
 */
public interface Resolver {
    /**
     * Attaches the completer to the future and returns a label for it.
     */
    Object attachCompleter(Completer completer);
}
