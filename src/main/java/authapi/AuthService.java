package authapi;

import android.os.IBinder;

/**
 * The auth service behind a binder; transaction 2 takes an AuthCallback, an AuthRequest and a
 * binder, and the service answers through the callback.
 */
public final class AuthService extends com.google.android.gms.internal.auth.a_2 {
    /**
     * The interface name of the binder. The remote side must use exactly this string.
     */
    public static final String DESCRIPTOR = "authapi.AuthService";

    public AuthService(final IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
