package emoji;

import shared.LoadCallback;

/**
 * Loads the emoji metadata and tells the callback how it went.
 */
public interface MetadataLoader {
    /**
     * The callback is told through onLoaded or onFailed.
     */
    void load(LoadCallback callback);
}
