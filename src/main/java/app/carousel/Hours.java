/*
 * A PromoDuration variant holding hours, minutes and seconds as three separate ints, with
 * equality, hashing and text all built from the three.
 */
package app.carousel;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import app.lambdas.HashHelper;

public final class Hours extends PromoDuration {
    public final int hours;
    public final int minutes;
    public final int seconds;

    /**
     * Values are stored as given, with no normalising or range check, so Hours(0, 90, 0) and
     * Hours(1, 30, 0) are unequal.
     */
    public Hours(int hours, int minutes, int seconds) {
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Hours)) {
            return false;
        }
        Hours hours = (Hours) obj;
        if (this.hours != hours.hours) {
            return false;
        }
        return this.minutes == hours.minutes && this.seconds == hours.seconds;
    }

    public final int hashCode() {
        // Starts from the hours hash times 31, feeds the minutes through the helper and adds the
        // seconds hash last, in the same order equals compares them.
        return Integer.hashCode(this.seconds) + w0_2.a(this.minutes, Integer.hashCode(this.hours) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Hours(hours=");
        sb.append(this.hours);
        sb.append(", minutes=");
        sb.append(this.minutes);
        sb.append(", seconds=");
        return HashHelper.appendValue(sb, this.seconds, ")");
    }
}
