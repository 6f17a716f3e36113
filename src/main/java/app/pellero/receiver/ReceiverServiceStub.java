package app.pellero.receiver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder-side base class of {@link IReceiverService}.
 */
public abstract class ReceiverServiceStub extends Binder implements IReceiverService {

    /**
     * The interface token passed to queryLocalInterface. It must equal the descriptor the service
     * side registers, or the local lookup never matches.
     */
    private static final String DESCRIPTOR =
            "com.facebook.ppml.receiver.IReceiverService";

    /**
     * Cast an IBinder into an IReceiverService interface, generating a proxy
     * if needed.
     */
    public static IReceiverService asInterface(IBinder obj) {
        // A binder in the same process yields its local implementation, so no IPC is needed.
        // Otherwise calls go through a proxy that wraps obj.
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (iin != null && iin instanceof IReceiverService) {
            return (IReceiverService) iin;
        }
        ReceiverServiceProxy proxy = new ReceiverServiceProxy();
        proxy.remote = obj;
        return proxy;
    }
}
