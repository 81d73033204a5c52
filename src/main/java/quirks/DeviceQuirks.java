package quirks;

import java.util.HashMap;
import java.util.Map;

import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;

/**
 * The device quirks, one instance per class.
 */
public final class DeviceQuirks {
    /** Holds a LargeJpegImageQuirk on every device: its rule for very large images applies to all. */
    public static final DeviceQuirks REGISTRY = new DeviceQuirks(new LargeJpegImageQuirk());

    private final Map<Class, Object> quirks = new HashMap<>();

    private DeviceQuirks(final Object... quirks) {
        for (final Object quirk : quirks) {
            // Keyed by exact runtime class, so a second quirk of one class replaces the first, and
            // get with a superclass finds nothing.
            this.quirks.put(quirk.getClass(), quirk);
        }
    }

    /**
     * Gives the quirk of that class, or null when none is held.
     */
    public Object get(final Class type) {
        return quirks.get(type);
    }
}
