/*
 * Marks audio from the given builder as capturable by all apps, changing the builder in place.
 */
package media;

import android.media.AudioAttributes;

/**
 * Options of AudioAttributes from SDK level 29.
 */
public final class AudioApi29 {
    private AudioApi29() {}

    public static void configure(final AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }
}
