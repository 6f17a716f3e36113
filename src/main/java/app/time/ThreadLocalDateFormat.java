/*
 * Gives each thread its own SimpleDateFormat, built on that thread's first get() from the stored
 * pattern and time-zone id. A single SimpleDateFormat must not be shared across threads.
 */
package app.time;

import java.util.Locale;
import java.util.TimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public final class ThreadLocalDateFormat extends ThreadLocal {
   public final String pattern;
   public final String timeZoneId;

   public ThreadLocalDateFormat(String pattern, String timeZoneId) {
      this.pattern = pattern;
      this.timeZoneId = timeZoneId;
   }

   @Override
   public final Object initialValue() {
      // Locale.US keeps digits and symbols the same whatever the default locale is.
      DateFormat sdf = new SimpleDateFormat(this.pattern, Locale.US);
      // TimeZone.getTimeZone falls back to GMT for an id it does not recognise.
      sdf.setTimeZone(TimeZone.getTimeZone(this.timeZoneId));
      return sdf;
   }
}
