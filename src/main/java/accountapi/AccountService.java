package accountapi;

import android.os.IBinder;

/**
 * The account service behind a binder; transaction 1 takes a RequestOptions.
 */
public final class AccountService extends com.google.android.gms.internal.auth.a_2 {
    /**
     * The interface name of the binder. Both sides of a transaction must use this same string.
     */
    public static final String DESCRIPTOR = "accountapi.AccountService";

    public AccountService(final IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
