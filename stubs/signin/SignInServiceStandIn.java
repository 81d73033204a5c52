/*
 * Stand-in for the sign-in service, which is not rebuilt here: a local Binder that checks the
 * interface token, reads back and keeps what a request wrote, and answers an auth request through
 * its callback with a refusal, as no account is signed in.
 */
package signin;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import accountapi.AccountService;
import authapi.AuthRequest;
import authapi.AuthService;
import commonapi.RequestOptions;

public final class SignInServiceStandIn extends Binder {
    public static final String REFUSAL = "No account is signed in";

    public volatile int lastCode;
    public volatile RequestOptions requestOptions;
    public volatile AuthRequest authRequest;

    @Override
    protected boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags)
            throws RemoteException {
        switch (code) {
            case 1:
                data.enforceInterface(AccountService.DESCRIPTOR);
                requestOptions = data.readInt() == 0 ? null : RequestOptions.CREATOR.createFromParcel(data);
                break;
            case 2:
                data.enforceInterface(AuthService.DESCRIPTOR);
                final IBinder callback = data.readStrongBinder();
                authRequest = data.readInt() == 0 ? null : AuthRequest.CREATOR.createFromParcel(data);
                final Parcel answer = Parcel.obtain();
                try {
                    answer.writeString(REFUSAL);
                    callback.transact(1, answer, null, FLAG_ONEWAY);
                } finally {
                    answer.recycle();
                }
                break;
            default:
                return super.onTransact(code, data, reply, flags);
        }
        lastCode = code;
        return true;
    }
}
