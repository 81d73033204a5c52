package cameraconfig;

import java.util.Set;

import app.support.OptionFilter;

/**
 * Reads of a set of options.
 */
public interface OptionSet {
    boolean containsOption(OptionKey key);

    /**
     * Throws IllegalArgumentException when the key holds no value.
     */
    Object retrieve(OptionKey key);

    /**
     * Unlike retrieve, an absent key does not throw in OptionBundle. The fallback comes back
     * instead.
     */
    Object retrieveOrDefault(OptionKey key, Object fallback);

    Object retrieveWithPriority(OptionKey key, OptionPriority priority);

    OptionPriority getOptionPriority(OptionKey key);

    Set getPriorities(OptionKey key);

    Set listOptions();

    /**
     * The filter can end the walk early by returning false.
     */
    void findOptions(OptionFilter filter);
}
