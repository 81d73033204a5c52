/*
 * Stand-in for the camera library's LargeJpegImageQuirk, which is served only outside Maven
 * Central. The device lists are this project's own short examples.
 */
package androidx.camera.core.internal.compat.quirk;

import android.os.Build;

import java.util.Locale;
import java.util.Set;

/**
 * Devices whose JPEG output carries bytes after the end-of-image marker.
 */
public final class LargeJpegImageQuirk {
    /** Upper-case models of the affected Samsung devices. */
    public static final Set a = Set.of("SM-A536B", "SM-A736B", "SM-M536B");

    private static final Set OTHER_DEVICES = Set.of("REDMI NOTE 11");

    /**
     * Checks Build against the affected devices of other brands.
     */
    public static boolean d() {
        return OTHER_DEVICES.contains(Build.MODEL.toUpperCase(Locale.US));
    }
}
