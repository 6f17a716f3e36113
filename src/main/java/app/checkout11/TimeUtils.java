/*
 * Turns epoch-millisecond deadlines into display values for promotions: a bar color, a relative
 * remaining time, and a fraction of time left.
 */
package app.checkout11;

import app.carousel.BarColorType;
import app.carousel.Days;
import app.carousel.Hours;
import app.carousel.Months;
import app.carousel.None;
import app.carousel.PromoDuration;
import app.carousel.Weeks;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import tp.AbstractUntypedDecoder;

public final class TimeUtils {
    /**
     * Whole days left, truncated toward zero, pick the color. Under one day gives Red, or Gray
     * once the deadline is now or past. 1 day gives Orange, 2 Purple, and 3 or more Green. E.g. 30
     * hours ahead is 1 day, so Orange.
     */
    public static BarColorType expiryColor(long epochMillis) {
        Instant ofEpochMilli = Instant.ofEpochMilli(epochMillis);
        Duration between = Duration.between(Instant.now(), ofEpochMilli);
        AbstractUntypedDecoder.requireNonNullWithMessage(between, "between(...)");
        int days = (int) between.toDays();
        boolean expired = epochMillis - System.currentTimeMillis() <= 0L;
        if (days < 1) {
            return expired ? BarColorType.Gray : BarColorType.Red;
        }
        return days != 1 ? days != 2 ? BarColorType.Green : BarColorType.Purple : BarColorType.Orange;
    }

    /**
     * Checks run from the largest unit down. Positive calendar months give Months. Otherwise 1 to
     * 4 whole weeks give Weeks. Otherwise under 24 hours, or 8 or more days, gives Hours split
     * into h, m and s, or None if past. The rest gives Days. E.g. 5 days ahead gives Days(5), and
     * 20 hours gives Hours(20, m, s).
     */
    public static PromoDuration relativeTime(long epochMillis) {
        LocalDate localDate = Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault()).toLocalDate();
        int months = (int) Period.between(LocalDate.now(), localDate).toTotalMonths();
        if (months > 0) {
            return new Months(months);
        }
        Instant ofEpochMilli = Instant.ofEpochMilli(epochMillis);
        Duration between = Duration.between(Instant.now(), ofEpochMilli);
        AbstractUntypedDecoder.requireNonNullWithMessage(between, "between(...)");
        int weeks = (int) (((double) between.toDays()) / ((double) 7));
        if (1 <= weeks && weeks < 5) {
            return new Weeks(weeks);
        }
        long hours = between.toHours();
        long days = between.toDays();
        if (hours < 24 || days >= 8) {
            long minutes = between.minusHours(hours).toMinutes();
            long seconds = between.minusHours(hours).minusMinutes(minutes).getSeconds();
            return epochMillis - System.currentTimeMillis() <= 0L ? None.Instance : new Hours((int) hours, (int) minutes, (int) seconds);
        }
        return new Days((int) days);
    }

    /**
     * Returns the seconds remaining until end divided by the total seconds from start to end, or 0
     * once end is reached. E.g. start 0s, end 100s and now 25s give 75/100 = 0.75.
     */
    public static float elapsedFraction(long startMillis, long endMillis) {
        Instant ofEpochMilli = Instant.ofEpochMilli(startMillis);
        Instant ofEpochMilli2 = Instant.ofEpochMilli(endMillis);
        Instant now = Instant.now();
        long seconds = Duration.between(ofEpochMilli, ofEpochMilli2).getSeconds();
        long seconds2 = Duration.between(now, ofEpochMilli2).getSeconds();
        if (seconds2 > 0) {
            return ((float) seconds2) / ((float) seconds);
        }
        return 0.0f;
    }
}
