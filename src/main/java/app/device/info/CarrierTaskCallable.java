/*
 * Wraps one of four carrier queries as a Callable so it can run later, for example on an executor.
 * The constructor fixes the query through an int selector. call() passes the stored CarrierTask
 * and TelephonyManager to the matching static CarrierTask method and returns its result unchanged.
 */
package app.device.info;

import android.telephony.TelephonyManager;

import com.sytalor.library.internal.tasks.early.CarrierTask;

import java.util.concurrent.Callable;

public final class CarrierTaskCallable implements Callable {
    public final CarrierTask carrierTask;
    public final int selector;
    public final TelephonyManager telephonyManager;
    public CarrierTaskCallable(CarrierTask carrierTask,TelephonyManager telephonyManager, int selector) {
        this.selector=selector;
       this.carrierTask=carrierTask;
        this.telephonyManager=telephonyManager;
    }

    @Override
    public final Object call(){
        TelephonyManager telephonyManager =  this.telephonyManager;
        int selector = this.selector;
        CarrierTask carrierTask =this.carrierTask;
        // Selectors 0 to 2 pick a named query. Any other value, including a negative one, falls
        // through to the mobile network code query.
        switch (selector) {
            case 0:
               return CarrierTask.invokeMmsUAProfUrl(carrierTask,telephonyManager);
            case 1:
                return CarrierTask.invokeMmsUserAgent(carrierTask,telephonyManager);
            case 2:
                return CarrierTask.invokeMobileCountryCode(carrierTask,telephonyManager);
            default:
                return CarrierTask.invokeMobileNetworkCode(carrierTask,telephonyManager);
        }
    }

}
