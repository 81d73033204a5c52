package cameraconfig;

/**
 * With one constant, getPriorities gives at most one element.
 */
public enum OptionPriority {
    /** The priority that every inserted option gets. */
    DEFAULT
}
