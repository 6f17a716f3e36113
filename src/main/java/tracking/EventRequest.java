/*
 * Request of type EVENT sent to the /event path, whose response is handled by an ObjectHolder
 * wrapping the request.
 */
package tracking;

import app.checkout.ObjectHolder;

public final class EventRequest extends Request {
    public static final int defaultValue = 0;

    public EventRequest(long timestamp) {
        super("EVENT", timestamp);
    }

    @Override
    public final String getPath() {
        return "/event";
    }

    @Override
    public final ResponseHandler createHandler() {
        return new ObjectHolder(this);
    }
}
