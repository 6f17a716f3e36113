/*
 * Runnable that either queues an event again or builds and dispatches its event request, depending
 * on the mode chosen by Tracker.enqueue. Sending reads the session start and sequence counter from
 * the activity tracker, and the API key and device data from the Tracker singleton, so the tracker
 * must be fully initialized before mode 1 runs.
 */
package tracking;

import org.json.JSONException;
import org.json.JSONObject;

import events.QueuedEvent;

public final class EventSendTask implements Runnable {
    public final QueuedEvent event;
    public final Tracker tracker;
    public final int mode;

    private void sendEvent() {
        EventRequest eventRequest = new EventRequest(this.event.timestamp);
        Tracker tracker = Tracker.instance;
        int requestDefault = RequestParams.defaultValue;
        long sessionStart = tracker.activityTracker.sessionStart;
        RequestParams requestParams = new RequestParams();
        requestParams.putNonEmpty("n", (String) this.event.eventName);
        String eventArgs = (String) this.event.eventArgs;
        try {
            if (Util.isEmpty(eventArgs)) {
                // Event arguments always leave with an is_revenue_event flag. Empty arguments
                // become an object holding only that flag set to false, an existing true flag is
                // kept, and a missing or false flag is set to false. Malformed JSON makes the
                // request go out without an e parameter.
                eventArgs = new JSONObject().put("is_revenue_event", false).toString();
            } else {
                JSONObject json = new JSONObject(eventArgs);
                if (!json.optBoolean("is_revenue_event", false)) {
                    eventArgs = json.put("is_revenue_event", false).toString();
                }
            }
            requestParams.putNonEmpty("e", eventArgs);
        } catch (JSONException ignored) {
            int eventDefault = EventRequest.defaultValue;
        }
        // Elapsed seconds since session start; for example, an event at 1,002,500 ms with a
        // session start of 1,000,000 ms gives 2.5.
        requestParams.putNonEmpty("t", String.valueOf(((double) (this.event.timestamp - sessionStart)) * 0.001d));
        requestParams.putNonEmpty("s", String.valueOf(sessionStart));
        // The shared sequence counter is incremented before it is read, so a counter at 4 sends 5
        // and is left at 5.
        requestParams.putNonEmpty("seq", String.valueOf(tracker.activityTracker.sequence += 1L));
        requestParams.putNonEmpty("a", tracker.config.apiKey);
        DeviceInfo deviceInfo = tracker.deviceInfo;
        requestParams.appendDeviceInfo(deviceInfo);
        requestParams.putNonEmpty("av", deviceInfo.appVersion);
        requestParams.putNonEmpty("sdk", Tracker.instance.deviceInfo.sdkVersion);
        requestParams.putNonEmpty("custom_user_id", deviceInfo.customUserId);
        eventRequest.putAll(requestParams);
        Tracker.instance.dispatcher.dispatch(eventRequest);
    }

    public EventSendTask(Tracker tracker, QueuedEvent queuedEvent, int mode) {
        this.mode = mode;
        this.tracker = tracker;
        this.event = queuedEvent;
    }

            // mode 0 retries enqueueing, any other mode sends the event
            @Override
            public final void run() {
                // The retry path runs enqueue again, which checks readiness once more and may post
                // another mode 0 task.
                switch (this.mode) {
                   case 0: tracker.enqueue(event);
                       break;
                   default: sendEvent();
                       break;
               }
            }
}
