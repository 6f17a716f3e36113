/*
 * Turns one of six NetworkTask reads on an android.net.ProxyInfo into a Callable. The read is
 * chosen by the selector given to the constructor.
 */
package app.device.info;

import android.net.ProxyInfo;

import com.sytalor.library.internal.tasks.early.NetworkTask;

import java.util.concurrent.Callable;

public final class ProxyInfoCallable implements Callable {
    public final ProxyInfo proxyInfo;
    public final int selector;
    public ProxyInfoCallable(ProxyInfo proxyInfo, int selector) {
        this.selector=selector;
       this.proxyInfo=proxyInfo;
    }

    @Override
    public final Object call() {
        ProxyInfo proxyInfo = this.proxyInfo;
        int selector = this.selector;
        // Presence is the default branch. Selector 5 and every out-of-range value report whether
        // the proxy is present rather than reaching no case.
        switch (selector) {
            case 0:
                return NetworkTask.proxyExclusionList(proxyInfo);
            case 1:
                return NetworkTask.proxyHost(proxyInfo);
            case 2:
                return NetworkTask.proxyPacFileUrl(proxyInfo);
            case 3:
                return NetworkTask.proxyPort(proxyInfo);
            case 4:
              return NetworkTask.proxyIsValid(proxyInfo);
            default:
                return NetworkTask.proxyPresent(proxyInfo);
        }
    }

}
