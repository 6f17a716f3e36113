/*
 * Two ZonedDateTime factories. now uses the system clock and default zone. fromEpochMillis places
 * a millisecond timestamp in UTC, so the same input gives the same result on any device.
 */
package app.data;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

public final class TimeUtils {

    public static ZonedDateTime now() {
        ZonedDateTime now = ZonedDateTime.now();
        tp.d_2.r0(now, "now(...)");
        return now;
    }

    public static ZonedDateTime fromEpochMillis(long epochMillis) {
        ZonedDateTime ofInstant = ZonedDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), ZoneOffset.UTC);
        tp.d_2.r0(ofInstant, "ofInstant(...)");
        return ofInstant;
    }
}
