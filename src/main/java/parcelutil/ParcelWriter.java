/*
 * Static helpers that write nullable values into an Android Parcel.
 */
package parcelutil;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    private ParcelWriter() {}

    /**
     * Writes 0 for null, else 1 and then the object.
     */
    public static void writeParcelable(final Parcel parcel, final Parcelable value) {
        if (value == null) {
            // The leading int lets the reader tell null from a present object; nothing follows a
            // 0.
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    public static void writeInterface(final Parcel parcel, final IInterface value) {
        // A null interface is written as a null binder.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
