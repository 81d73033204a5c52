package authapi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import tasks.TaskSource;

/**
 * The binder that the auth service answers through: the answer, a string, completes the task.
 */
public final class AuthCallback extends Binder implements IInterface {
    private final TaskSource source;
    private final int answerCode;

    /**
     * answerCode is the transaction code that the service answers with.
     */
    public AuthCallback(final TaskSource source, final int answerCode) {
        this.source = source;
        this.answerCode = answerCode;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags)
            throws RemoteException {
        // Codes other than answerCode go to Binder's default handling. That covers the standard
        // interface transactions and returns false for the rest.
        if (code != answerCode) {
            return super.onTransact(code, data, reply, flags);
        }
        // The answer is a single string. It is null if the service wrote a null string.
        source.task.setResult(data.readString());
        return true;
    }
}
