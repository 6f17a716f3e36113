/*
 * Wraps one of thirty static SettingsTask readers behind Callable so that the read happens only
 * when call() runs. The constructor stores a ContentResolver and an index. call() switches on the
 * index, passes the resolver to the chosen reader, and returns that reader's value as an Object,
 * boxing primitives. Nothing is cached, so repeated calls repeat the read and may see a changed
 * setting.
 */
package app.device.info;

import android.content.ContentResolver;

import com.sytalor.library.internal.tasks.early.SettingsTask;

import java.util.concurrent.Callable;

/**
 * A {@link Callable} that reads one {@link SettingsTask} value, chosen by index,
 * using a {@link ContentResolver}.
 */
public final class SettingsReaderTask implements Callable<Object> {

    /**
     * Meaningful values are 0 to 29; 29 and anything outside 0 to 28, including negative numbers,
     * reach the default branch.
     */
    public final int taskIndex;
    public final ContentResolver resolver;

    /**
     * The resolver comes first in the parameter list and the index second, the reverse of the
     * field order; swapping them at a call site does not compile because the types differ.
     */
    public SettingsReaderTask(ContentResolver resolver, int taskIndex) {
        this.taskIndex = taskIndex;
        this.resolver = resolver;
    }

    @Override
    public Object call() {
        // The case labels run contiguously from 0 to 28 with no gaps, so each index below 29 maps
        // to exactly one reader.
        switch (taskIndex) {
            case 0: return SettingsTask.isAdbEnabled(resolver);
            case 1: return SettingsTask.isDataRoaming(resolver);
            case 2: return SettingsTask.getDebugApp(resolver);
            case 3: return SettingsTask.isDevelopmentSettingsEnabled(resolver);
            case 4: return SettingsTask.getDeviceName(resolver);
            case 5: return SettingsTask.isDeviceProvisioned(resolver);
            case 6: return SettingsTask.getModeRinger(resolver);
            case 7: return SettingsTask.getNetworkPreference(resolver);
            case 8: return SettingsTask.getStayOnWhilePluggedIn(resolver);
            case 9: return SettingsTask.getTransitionAnimationScale(resolver);
            case 10: return SettingsTask.isUsbMassStorageEnabled(resolver);
            case 11: return SettingsTask.isAirplaneModeOn(resolver);
            case 12: return SettingsTask.isUseGoogleMail(resolver);
            case 13: return SettingsTask.isWaitForDebugger(resolver);
            case 14: return SettingsTask.isWifiDeviceOwnerConfigsLockdown(resolver);
            case 15: return SettingsTask.getWifiMaxDhcpRetryCount(resolver);
            case 16: return SettingsTask.getWifiMobileDataTransitionWakelockTimeoutMs(resolver);
            case 17: return SettingsTask.isWifiWatchdogOn(resolver);
            case 18: return SettingsTask.getWindowAnimationScale(resolver);
            case 19: return SettingsTask.getAirplaneModeRadios(resolver);
            case 20: return SettingsTask.isAccessibilityEnabled(resolver);
            case 21: return SettingsTask.isAccessibilityDisplayInversionEnabled(resolver);
            case 22: return SettingsTask.getAllowedGeolocationOrigins(resolver);
            case 23: return SettingsTask.getDefaultInputMethod(resolver);
            case 24: return SettingsTask.getEnabledAccessibilityServices(resolver);
            case 25: return SettingsTask.getEnabledInputMethods(resolver);
            case 26: return SettingsTask.isInputMethodSelectorVisible(resolver);
            case 27: return SettingsTask.isAlwaysFinishActivities(resolver);
            case 28: return SettingsTask.isRttCallingMode(resolver);
            // Any index not listed above ends here rather than raising an error, so a mistyped
            // index silently returns this value.
            default: return SettingsTask.isSecureFrpMode(resolver);
        }
    }
}
