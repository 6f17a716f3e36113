/*
 * Receives Binder transactions for a listener interface, answers queries for its descriptor
 * string, and routes each result call to a callback held by the concrete CartLinesTracker
 * subclass.
 */
package licensing.stub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import tracking.CartLinesTracker;

public abstract class LicenseResultListenerStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // This code is answered by writing the descriptor string into reply, before any switch
        // case is tried.
        if (code == 1598968902) {
            reply.writeString("com.android.vending.licensing.ILicenseResultListener");
            return true;
        } else {
            switch (code) {
                case 1:
                    data.enforceInterface("com.android.vending.licensing.ILicenseResultListener");
                    int result = data.readInt();
                    String signedData = data.readString();
                    String signature = data.readString();
                    ((CartLinesTracker) this).checker.callback.onLicenseResult(result, signedData, signature);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
