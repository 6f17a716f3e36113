/*
 * Reads the per-event settings JSON for the current app id and sorts each event key into one of
 * two static collections. Events flagged is_deprecated_event go into a name set, and every other
 * event becomes a DeprecatedEvent carrying its deprecated parameter names. filterDeprecatedEvents
 * then removes, in place, each queued event whose name is in that set, but only while enabled is
 * true. Both methods first ask CrashShield whether they are disabled and return early if so, and
 * hand thrown errors to it instead of letting them escape. Loading is synchronized on the single
 * INSTANCE.
 */
package analytics.deprecation;

import settings.FieldState;
import settings.QueryKey;
import settings.SettingsFetcher;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import app.session.AccessToken2;

import crash.CrashShield;

import sdk.SyncRepository;

import tp.AbstractUntypedDecoder;

public final class DeprecatedEventFilter {

    public static final DeprecatedEventFilter INSTANCE;

    /**
     * Cleared only when non-empty settings JSON is parsed, then refilled from it, so it reflects
     * the latest such load.
     */
    public static final ArrayList<DeprecatedEvent> deprecatedParamEvents;

    /**
     * Names of events to drop entirely; loading adds to it and filterDeprecatedEvents reads it.
     */
    public static final HashSet<String> deprecatedEvents;

    /**
     * Gate for filterDeprecatedEvents; while false, event lists pass through unchanged.
     */
    public static boolean enabled;

    static {
        INSTANCE = new DeprecatedEventFilter();
        deprecatedParamEvents = new ArrayList<>();
        deprecatedEvents = new HashSet<>();
    }

    /**
     * Returns without change when no settings exist for the app id or their event JSON is null or
     * empty. Example: {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}} adds "a"
     * to deprecatedEvents and a DeprecatedEvent named "b" with params [x].
     */
    public final synchronized void loadDeprecatedEvents() {
        if (CrashShield.isDisabled(this)) {
            return;
        }
        try {
            SettingsFetcher settingsFetcher = SettingsFetcher.INSTANCE;
            FieldState fieldState = SettingsFetcher.getSettings(SyncRepository.getAppId(), false);
            if (fieldState == null) {
                return;
            }
            String json = fieldState.eventSettingsJson;
            if (json != null && json.length() > 0) {
                JSONObject jSONObject = new JSONObject(json);
                deprecatedParamEvents.clear();
                Iterator<String> itKeys = jSONObject.keys();
                while (itKeys.hasNext()) {
                    String next = itKeys.next();
                    // getJSONObject throws if a key's value is not an object; the Exception catch
                    // below then ends the walk, keeping the entries added before it.
                    JSONObject eventObject = jSONObject.getJSONObject(next);
                    if (eventObject != null) {
                        // optBoolean yields false when the flag is missing, so such events take
                        // the parameter branch.
                        if (eventObject.optBoolean("is_deprecated_event")) {
                            HashSet<String> hashSet = deprecatedEvents;
                            AbstractUntypedDecoder.checkNotNullExpressionValue(next, "key");
                            hashSet.add(next);
                        } else {
                            JSONArray deprecatedParams = eventObject.optJSONArray("deprecated_param");
                            AbstractUntypedDecoder.checkNotNullExpressionValue(next, "key");
                            DeprecatedEvent deprecatedEvent = new DeprecatedEvent();
                            deprecatedEvent.eventName = next;
                            deprecatedEvent.params = new ArrayList();
                            if (deprecatedParams != null) {
                                deprecatedEvent.params = QueryKey.toStringList(deprecatedParams);
                            }
                            deprecatedParamEvents.add(deprecatedEvent);
                        }
                    }
                }
            }
        } catch (Exception unused) {
        } catch (Throwable th) {
            // Only non-Exception throwables reach this handler, since Exceptions are caught by the
            // clause above.
            CrashShield.handleThrowable(this, th);
        }
    }

    /**
     * Removes matches through the iterator, so the caller's list is changed in place without a
     * ConcurrentModificationException. The list is checked for null before any iteration.
     */
    public static final void filterDeprecatedEvents(ArrayList<AccessToken2> events) {
        if (CrashShield.isDisabled(DeprecatedEventFilter.class)) {
            return;
        }
        try {
            AbstractUntypedDecoder.checkParameterNotNull(events, "events");
            if (enabled) {
                Iterator<AccessToken2> it = events.iterator();
                while (it.hasNext()) {
                    AccessToken2 next = it.next();
                    HashSet<String> hashSet = deprecatedEvents;
                    if (hashSet.contains(next.eventName)) {
                        it.remove();
                    }
                }
            }
        } catch (Throwable th) {
            CrashShield.handleThrowable(DeprecatedEventFilter.class, th);
        }
    }
}
