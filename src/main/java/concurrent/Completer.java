package concurrent;

/**
 * Sets the result of the future it is attached to.
 */
public class Completer {
}
