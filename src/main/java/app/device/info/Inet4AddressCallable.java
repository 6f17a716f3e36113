/*
 * Exposes eleven NetworkTask checks on one IPv4 address through a Callable, so each property can
 * be computed as a separate task. The address and selector are fixed at construction. call()
 * passes the address to the static method the selector picks and returns its result.
 */
package app.device.info;

import com.sytalor.library.internal.tasks.early.NetworkTask;

import java.net.Inet4Address;
import java.util.concurrent.Callable;

public final class Inet4AddressCallable implements Callable {
    public final Inet4Address  address;
    public final int selector;
    public Inet4AddressCallable(Inet4Address  address, int selector) {
       this.selector=selector;
       this.address=address;
      }

    @Override
    public final Object call() {
        Inet4Address address = this.address;
        int selector = this.selector;
        // Selectors 0 to 9 map to the listed checks in order. Any other value returns the
        // site-local check, so an out-of-range selector does not fail in this switch.
        switch (selector) {
            case 0:
                return NetworkTask.addressPresent(address);
            case 1:
                return NetworkTask.addressHostString(address);
            case 2:
               return NetworkTask.addressIsAnyLocal(address);
            case 3:
                return NetworkTask.addressIsLoopback(address);
            case 4:
             return NetworkTask.addressIsMcGlobal(address);
            case 5:
               return NetworkTask.addressIsMcLinkLocal(address);
            case 6:
                return NetworkTask.addressIsMcNodeLocal(address);
            case 7:
               return NetworkTask.addressIsMcOrgLocal(address);
            case 8:
                return NetworkTask.addressIsMcSiteLocal(address);
            case 9:
                return NetworkTask.addressIsMulticast(address);
            default:
                return NetworkTask.addressIsSiteLocal(address);

        }
    }

}
