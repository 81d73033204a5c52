/*
 * A parcelable account type and package name; writeToParcel and CREATOR must keep the order
 * account type then package name, or the fields swap on the receiving side.
 */
package commonapi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The options of an account request: which accounts, for which package.
 */
public final class RequestOptions implements Parcelable {
    public static final Creator<RequestOptions> CREATOR = new Creator<RequestOptions>() {
        @Override
        public RequestOptions createFromParcel(final Parcel in) {
            // Reads accountType first, then packageName, mirroring writeToParcel.
            return new RequestOptions(in.readString(), in.readString());
        }

        @Override
        public RequestOptions[] newArray(final int size) {
            // A fresh array of nulls for the platform to fill.
            return new RequestOptions[size];
        }
    };

    public final String accountType;
    public final String packageName;

    public RequestOptions(final String accountType, final String packageName) {
        this.accountType = accountType;
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeString(accountType);
        out.writeString(packageName);
    }
}
