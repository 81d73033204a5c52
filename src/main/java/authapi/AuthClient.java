package authapi;

/**
 * The client of the auth service.
 */
public final class AuthClient extends com.google.android.gms.common.internal.a_2 {
    /**
     * Passes the service up to the superclass as it is.
     */
    public AuthClient(final AuthService service) {
        super(service);
    }
}
