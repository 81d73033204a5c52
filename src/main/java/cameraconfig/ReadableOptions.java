package cameraconfig;

/**
 * Options read through the set that getOptions gives.
 */
public interface ReadableOptions extends OptionSet {
    /** Marks a configuration that extends the default one. */
    OptionKey EXTENDED_OPTION = new OptionKey("camera.extended");

    /**
     * ConfigDefaults calls straight into the result, so it must not be null.
     */
    OptionSet getOptions();
}
