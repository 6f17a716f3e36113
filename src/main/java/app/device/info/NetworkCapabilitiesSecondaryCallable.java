/*
 * Continues NetworkCapabilitiesCallable with six more capability checks on a NetworkCapabilities
 * object, run as a Callable through the selector fixed at construction.
 */
package app.device.info;

import android.net.NetworkCapabilities;

import com.sytalor.library.internal.tasks.early.NetworkTask;

import java.util.concurrent.Callable;

public final class NetworkCapabilitiesSecondaryCallable implements Callable {
    public final  NetworkCapabilities networkCapabilities;
    public final int selector;
    public NetworkCapabilitiesSecondaryCallable(NetworkCapabilities networkCapabilities, int selector) {
        this.selector=selector;
        this.networkCapabilities=networkCapabilities;
    }

    @Override
    public final Object call() {
        NetworkCapabilities networkCapabilities = this.networkCapabilities;
        int selector = this.selector;
        // The mapping is not one to one with the method numbers. 0 to 3 reach hasCapability18 to
        // hasCapability21, and 4 reaches hasCapability23. 5 or any other value reaches
        // hasCapability25. No selector here reaches 22 or 24.
        switch (selector) {
            case 0:
               return NetworkTask.hasCapability18(networkCapabilities);
            case 1:
               return NetworkTask.hasCapability19(networkCapabilities);
            case 2:
               return NetworkTask.hasCapability20(networkCapabilities);
            case 3:
              return NetworkTask.hasCapability21(networkCapabilities);
            case 4:
               return NetworkTask.hasCapability23(networkCapabilities);
            default:
              return  NetworkTask.hasCapability25(networkCapabilities);
        }
    }

}
