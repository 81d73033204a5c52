package app.support;

import cameraconfig.OptionKey;

/**
 * Given each option key in turn; returning false stops the search.
 */
public interface OptionFilter {
    /**
     * True moves on to the next key. False ends the search with no later keys seen.
     */
    boolean onOption(OptionKey key);
}
