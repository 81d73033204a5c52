/*
 * A parcelable account name and scope; writeToParcel and CREATOR must keep the same field order,
 * account name first, so a request sent across a binder reads back unchanged.
 */
package authapi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for a token of the account for a scope.
 */
public final class AuthRequest implements Parcelable {
    public static final Creator<AuthRequest> CREATOR = new Creator<AuthRequest>() {
        @Override
        public AuthRequest createFromParcel(final Parcel in) {
            // Reads accountName first, then scope, mirroring writeToParcel.
            return new AuthRequest(in.readString(), in.readString());
        }

        @Override
        public AuthRequest[] newArray(final int size) {
            return new AuthRequest[size];
        }
    };

    public final String accountName;
    public final String scope;

    public AuthRequest(final String accountName, final String scope) {
        this.accountName = accountName;
        this.scope = scope;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeString(accountName);
        out.writeString(scope);
    }
}
