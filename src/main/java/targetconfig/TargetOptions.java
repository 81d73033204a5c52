package targetconfig;

import cameraconfig.OptionKey;

/**
 * Shared option keys for a configuration's target; the class cannot be instantiated.
 */
public final class TargetOptions {
    /** The use case class that a configuration targets. */
    public static final OptionKey TARGET_CLASS = new OptionKey("target.class");
    /** The target's name, unique per configuration. */
    public static final OptionKey TARGET_NAME = new OptionKey("target.name");

    private TargetOptions() {}
}
