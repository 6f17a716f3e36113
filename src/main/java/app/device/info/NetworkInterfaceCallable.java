/*
 * Reads one property of a java.net.NetworkInterface through NetworkTask as a Callable. The four
 * properties are its name, whether it is up, whether it is virtual and whether it is
 * point-to-point.
 */
package app.device.info;

import com.sytalor.library.internal.tasks.early.NetworkTask;

import java.net.NetworkInterface;
import java.util.concurrent.Callable;

public final class NetworkInterfaceCallable implements Callable {
    public final NetworkInterface   networkInterface;
    public final int selector;
    public NetworkInterfaceCallable( NetworkInterface  networkInterface, int selector) {
        this.selector=selector;
        this.networkInterface=networkInterface;
      }

    @Override
    public final Object call(){
        NetworkInterface  networkInterface = this.networkInterface;
        int selector = this.selector;
        // Any selector other than 0, 1 or 2 gives the point-to-point result.
        switch (selector) {
            case 0:
                return NetworkTask.interfaceName(networkInterface);
            case 1:
               return NetworkTask.interfaceIsUp(networkInterface);
            case 2:
                return NetworkTask.interfaceIsVirtual(networkInterface);
         default:
             return   NetworkTask.interfaceIsPointToPoint(networkInterface);
        }
    }

}
