/*
 * Evaluates one property of a NetworkCapabilities object per Callable: presence, bandwidth, a
 * detail value, signal strength, seven transport checks and eighteen capability checks. The object
 * and selector are fixed when the callable is built. call() forwards the object to the NetworkTask
 * method the selector names. Further numbered capability checks, starting at hasCapability18, are
 * reached through NetworkCapabilitiesSecondaryCallable.
 */
package app.device.info;

import android.net.NetworkCapabilities;

import com.sytalor.library.internal.tasks.early.NetworkTask;

import java.util.concurrent.Callable;

public final class NetworkCapabilitiesCallable implements Callable {
    public final NetworkCapabilities  networkCapabilities;
    /**
     * This field is final, so one instance runs the same check on every call().
     */
    public final int selector;
    public NetworkCapabilitiesCallable(NetworkCapabilities  networkCapabilities, int selector) {
        this.selector=selector;
        this.networkCapabilities=networkCapabilities;
          }

    @Override
    public final Object call() {
        NetworkCapabilities  networkCapabilities = this.networkCapabilities;
        int selector = this.selector;
        // Selectors fall into three bands. 0 to 4 are the general reads. 5 to 11 call hasTransport
        // numbered selector minus 5. 12 onward call hasCapability numbered selector minus 12, so
        // selector 20 calls hasCapability8 and selector 12 calls hasCapability0.
        switch (selector) {
            case 0:
                return NetworkTask.capabilitiesPresent(networkCapabilities);
            case 1:
                return NetworkTask.downstreamBandwidthKbps(networkCapabilities);
            case 2:
               return NetworkTask.upstreamBandwidthKbps(networkCapabilities);
            case 3:
                return NetworkTask.capabilitiesDetail(networkCapabilities);
            case 4:
                return NetworkTask.signalStrength(networkCapabilities);
            case 5:
             return NetworkTask.hasTransport0(networkCapabilities);
            case 6:
                return NetworkTask.hasTransport1(networkCapabilities);
            case 7:
                return NetworkTask.hasTransport2(networkCapabilities);
            case 8:
                return NetworkTask.hasTransport3(networkCapabilities);
            case 9:
                return NetworkTask.hasTransport4(networkCapabilities);
            case 10:
                return NetworkTask.hasTransport5(networkCapabilities);
            case 11:
                return NetworkTask.hasTransport6(networkCapabilities);
            case 12:
                return NetworkTask.hasCapability0(networkCapabilities);
            case 13:
                return NetworkTask.hasCapability1(networkCapabilities);
            case 14:
                return NetworkTask.hasCapability2(networkCapabilities);
            case 15:
                return NetworkTask.hasCapability3(networkCapabilities);
            case 16:
                return NetworkTask.hasCapability4(networkCapabilities);
            case 17:
                return NetworkTask.hasCapability5(networkCapabilities);
            case 18:
                return NetworkTask.hasCapability6(networkCapabilities);
            case 19:
                return NetworkTask.hasCapability7(networkCapabilities);
            case 20:
                return NetworkTask.hasCapability8(networkCapabilities);
            case 21:
                return NetworkTask.hasCapability9(networkCapabilities);
            case 22:
                return NetworkTask.hasCapability10(networkCapabilities);
            case 23:
                return NetworkTask.hasCapability11(networkCapabilities);
            case 24:
                return NetworkTask.hasCapability12(networkCapabilities);
            case 25:
                return NetworkTask.hasCapability13(networkCapabilities);
            case 26:
                return NetworkTask.hasCapability14(networkCapabilities);
            case 27:
                return NetworkTask.hasCapability15(networkCapabilities);
            case 28:
                return NetworkTask.hasCapability16(networkCapabilities);
             // Selector 29 and any value outside 0 to 28, including negatives, land here and run
             // hasCapability17.
             default:
                 return NetworkTask.hasCapability17(networkCapabilities);
        }
    }

}
