/*
 * Shared media constants in a holder class that cannot be instantiated.
 */
package media;

import java.util.UUID;

public final class MediaConstants {
    /** The all-zero UUID. */
    public static final UUID EMPTY_UUID = new UUID(0L, 0L);

    private MediaConstants() {}
}
