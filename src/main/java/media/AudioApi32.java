/*
 * Requests automatic spatialization on the given AudioAttributes builder, which is changed in
 * place and stays with the caller.
 */
package media;

import android.media.AudioAttributes;

/**
 * Options of AudioAttributes from SDK level 32.
 */
public final class AudioApi32 {
    private AudioApi32() {}

    public static void configure(final AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
    }
}
