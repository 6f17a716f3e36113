/*
 * Runs one of seven NetworkTask reads on a LinkProperties object as a Callable. The reads cover
 * presence, routes, domains, interface name, MTU, private DNS state and wake-on-LAN support. The
 * selector fixed in the constructor decides which read call() performs.
 */
package app.device.info;

import android.net.LinkProperties;

import com.sytalor.library.internal.tasks.early.NetworkTask;

import java.util.concurrent.Callable;

public final class LinkPropertiesCallable implements Callable {
    public final LinkProperties linkProperties;
    public final int selector;
    public LinkPropertiesCallable(LinkProperties  linkProperties, int selector) {
        this.selector=selector;
        this.linkProperties=linkProperties;
          }

    @Override
    public final Object call() {
        LinkProperties linkProperties = this.linkProperties;
        int selector = this.selector;
        // Selector 6 and every value outside 0 to 5 reach the wake-on-LAN branch.
        switch (selector) {
            case 0:
                return NetworkTask.linkPropertiesPresent(linkProperties);
            case 1:
                return NetworkTask.linkRouteStrings(linkProperties);
            case 2:
               return NetworkTask.linkDomains(linkProperties);
            case 3:
                return NetworkTask.linkInterfaceName(linkProperties);
            case 4:
                return NetworkTask.linkMtu(linkProperties);
            case 5:
             return NetworkTask.privateDnsActive(linkProperties);
            default:
                return NetworkTask.wakeOnLanSupported(linkProperties);
        }
    }

}
