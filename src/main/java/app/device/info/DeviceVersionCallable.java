/*
 * Gives one Callable type for nineteen argument-free device probes: build version fields, location
 * settings and permission checks, a global settings URI, root checks and the application cache
 * directory. The selector passed to the constructor is the only state, and call() reads it to
 * choose which method runs.
 */
package app.device.info;

import android.content.Context;

import com.sytalor.library.internal.tasks.early.DeviceVersionTask;
import com.sytalor.library.internal.tasks.early.LocationTask;
import com.sytalor.library.internal.tasks.early.SettingsTask;
import com.sytalor.library.internal.tasks.late.MagiskTask;

import java.util.concurrent.Callable;

import pj.ContextHolder;

import tp.Intrinsics;

public final class DeviceVersionCallable implements Callable {
    public final int selector;
    public DeviceVersionCallable(int selector) {
       this.selector=selector;
    }

    @Override
    public final Object call(){
        int selector = this.selector;
        // Selectors 0 through 17 map one to one onto the cases below. Every other value reaches
        // the default branch and returns the cache directory.
        switch (selector) {
            case 0:
                return DeviceVersionTask.getIncremental();
            case 1:
                return DeviceVersionTask.getPreviewSdkInt();
            case 2:
                return DeviceVersionTask.getRelease();
            case 3:
                return DeviceVersionTask.getReleaseOrCodename();
            case 4:
                return DeviceVersionTask.getSdkInt();
            case 5:
                return DeviceVersionTask.getSecurityPatch();
            case 6:
                return LocationTask.isLocationModeEnabled();
            case 7:
                return LocationTask.hasCoarseLocationPermission();
            case 8:
                return LocationTask.hasFineLocationPermission();
            case 9:
                return SettingsTask.getGlobalSettingsUri();
            case 10:
                return MagiskTask.javaCheckRoot();
            case 11:
                return MagiskTask.javaCheckA();
            case 12:
                return MagiskTask.javaCheckD();
            case 13:
                return MagiskTask.javaCheckIntE();
            case 14:
                return MagiskTask.nativeCheckA();
            case 15:
                return MagiskTask.nativeCheckD();
            case 16:
                return MagiskTask.nativeCheckC();
            case 17:
                return MagiskTask.nativeCheckIntB();
            default:
                // The application context in ContextHolder must be set before call() runs with a
                // default selector. If it is not set, this branch throws instead of returning a
                // directory.
                Context context = ContextHolder.applicationContext;
                if (context != null) {
                    return context.getCacheDir();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
                    // The throw ends the branch for the compiler, so no return value is needed
                    // here. If the helper ever returned normally, throwing null would raise a
                    // NullPointerException.
                    throw null;
                }

        }

    }

}
