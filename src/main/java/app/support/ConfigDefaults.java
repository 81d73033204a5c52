/*
 * Static forwarders that let a ReadableOptions answer each OptionSet read by delegating to the set
 * its getOptions returns. Every call fetches that set afresh, so the answer follows whatever set
 * getOptions gives at that moment. No state is kept here, and errors or empty results come from
 * the delegate set unchanged.
 */
package app.support;

import java.util.Set;

import cameraconfig.OptionKey;
import cameraconfig.OptionPriority;
import cameraconfig.ReadableOptions;

/**
 * The reads of a ReadableOptions, each forwarded to the set that its getOptions gives.
 */
public final class ConfigDefaults {
    /**
     * Private so the class is never instantiated; it only holds static forwarders.
     */
    private ConfigDefaults() {}

    public static boolean contains(final ReadableOptions config, final OptionKey key) {
        return config.getOptions().containsOption(key);
    }

    /**
     * Throws whatever the delegate's retrieve throws; for an OptionBundle that is
     * IllegalArgumentException when the key holds no value.
     */
    public static Object retrieve(final ReadableOptions config, final OptionKey key) {
        return config.getOptions().retrieve(key);
    }

    public static Object retrieveOrDefault(final ReadableOptions config, final OptionKey key, final Object fallback) {
        return config.getOptions().retrieveOrDefault(key, fallback);
    }

    public static Object retrieveWithPriority(final ReadableOptions config, final OptionKey key,
            final OptionPriority priority) {
        return config.getOptions().retrieveWithPriority(key, priority);
    }

    public static OptionPriority priorityOf(final ReadableOptions config, final OptionKey key) {
        return config.getOptions().getOptionPriority(key);
    }

    public static Set priorities(final ReadableOptions config, final OptionKey key) {
        return config.getOptions().getPriorities(key);
    }

    public static Set listOptions(final ReadableOptions config) {
        return config.getOptions().listOptions();
    }

    /**
     * The filter's false return stops the delegate's walk; nothing is returned here.
     */
    public static void findOptions(final ReadableOptions config, final OptionFilter filter) {
        config.getOptions().findOptions(filter);
    }
}
