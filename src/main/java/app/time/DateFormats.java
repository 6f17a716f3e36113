/*
 * Provides per-thread UTC formatters for ISO-style timestamps, one to whole seconds and one to
 * milliseconds, each ending in a literal Z.
 */
package app.time;

public abstract class DateFormats {
   public static final ThreadLocalDateFormat isoSecondsFormat = new ThreadLocalDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC");
   public static final ThreadLocalDateFormat isoMillisFormat = new ThreadLocalDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "UTC");
}
