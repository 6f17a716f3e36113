/*
 * Reads the device manufacturer, model and OS release string from android.os.Build once, at
 * construction, and keeps them together as one DeviceInfo snapshot.
 */
package app.data;

import android.os.Build;

import app.model.DeviceInfo;

public final class DeviceInfoProvider {
    public final DeviceInfo deviceInfo;

    public DeviceInfoProvider() {
        String manufacturer = Build.MANUFACTURER;
        tp.d_2.r0(manufacturer, "MANUFACTURER");
        String model = Build.MODEL;
        tp.d_2.r0(model, "MODEL");
        String release = Build.VERSION.RELEASE;
        tp.d_2.r0(release, "RELEASE");
        this.deviceInfo = new DeviceInfo(manufacturer, model, release);
    }
}
