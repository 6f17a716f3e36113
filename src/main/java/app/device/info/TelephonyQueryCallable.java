/*
 * Runs one of twenty-four telephony queries as a Callable. Most cases call a TelephonyManager
 * getter or check directly. Selectors 9 and 10 go through CarrierTask helpers that take the
 * manager instead. Both the manager and the selector are fixed in the constructor.
 */
package app.device.info;

import android.telephony.TelephonyManager;

import com.sytalor.library.internal.tasks.early.CarrierTask;

import java.util.concurrent.Callable;

public final class TelephonyQueryCallable implements Callable {
    public final TelephonyManager  telephonyManager;
    public final int selector;
    public TelephonyQueryCallable(TelephonyManager  telephonyManager, int selector) {
        this.selector=selector;
        this.telephonyManager=telephonyManager;
    }

    @Override
    public final Object call() {
        // Results such as modem counts, carrier ids, SIM state and flags are boxed to Integer or
        // Boolean on return, because call() returns Object. No case catches exceptions, so
        // anything a query throws reaches whoever runs the callable.
        TelephonyManager manager=telephonyManager;
        // Selector 23 and every value outside 0 to 22 return the phone type.
        switch (selector) {
            case 0:
                return manager.getNetworkOperatorName();
            case 1:
                return manager.getActiveModemCount();
            case 2:
                return manager.getCardIdForDefaultEuicc();
            case 3:
                return manager.getCarrierIdFromSimMccMnc();
            case 4:
                return manager.getManufacturerCode();
            case 5:
                return manager.getSimCountryIso();
            case 6:
                return manager.getNetworkSpecifier();
            case 7:
                return manager.getSimOperatorName();
            case 8:
                return manager.getSimCarrierId();
            case 9:
                return CarrierTask.carrierDetail(manager);
            case 10:
                return CarrierTask.carrierExtraDetail(manager);
            case 11:
                return manager.getTypeAllocationCode();
            case 12:
                return manager.hasCarrierPrivileges();
            case 13:
                return manager.getNetworkCountryIso();
            case 14:
                return manager.isConcurrentVoiceAndDataSupported();
            case 15:
                return manager.isHearingAidCompatibilitySupported();
            case 16:
                return manager.isRttSupported();
            case 17:
                return manager.isSmsCapable();
            case 18:
                return manager.isVoiceCapable();
            case 19:
                return manager.isTtyModeSupported();
            case 20:
                return manager.hasIccCard();
            case 21:
                return manager.isNetworkRoaming();
            case 22:
                return manager.getSimState();
            default:
                return  manager.getPhoneType();

        }
    }

}
