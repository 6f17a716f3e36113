/*
 * Wraps eight LocationTask queries as a Callable: GNSS hardware, location providers and whether
 * location is enabled. Unlike the static location checks in DeviceVersionCallable, these take the
 * stored LocationTask instance. call() passes that instance to the static method chosen by the
 * selector.
 */
package app.device.info;

import com.sytalor.library.internal.tasks.early.LocationTask;

import java.util.concurrent.Callable;

public final class LocationTaskCallable implements Callable {
  public final LocationTask locationTask;
    public final int selector;
    public LocationTaskCallable(LocationTask locationTask, int selector) {
        this.selector=selector;
        this.locationTask=locationTask;
    }

    @Override
    public final Object call() {
        LocationTask locationTask = this.locationTask;
        int selector = this.selector;
        // Values 0 to 6 pick the named queries. Selector 7 and any other value fall through to the
        // GPS provider check.
        switch (selector) {
            case 0:
                return LocationTask.hasGnssAntennaInfo2(locationTask);
            case 1:
               return LocationTask.isNetworkProviderEnabled(locationTask);
            case 2:
                return LocationTask.getGnssHardwareModelName(locationTask);
            case 3:
                return LocationTask.getGnssYearOfHardware(locationTask);
            case 4:
                return LocationTask.isLocationEnabled(locationTask);
            case 5:
                return LocationTask.getEnabledProviders(locationTask);
            case 6:
                return LocationTask.getDisabledProviders(locationTask);
            default:
             return LocationTask.isGpsProviderEnabled(locationTask);



        }
    }

}
