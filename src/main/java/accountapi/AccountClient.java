package accountapi;

/**
 * The client of the account service.
 */
public final class AccountClient extends com.google.android.gms.common.internal.a_2 {
    /**
     * Passes the service up to the superclass as it is.
     */
    public AccountClient(final AccountService service) {
        super(service);
    }
}
