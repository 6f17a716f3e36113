/*
 * Request of type SESSION_START sent to the /start path. Its count starts at zero, and its
 * response goes to an AppCallbackAdapter wrapping it.
 */
package tracking;

import app.checkout.AppCallbackAdapter;

public final class SessionStartRequest extends Request {
    public static final int defaultValue = 0;
    public int count;

    public SessionStartRequest(long timestamp) {
        super("SESSION_START", timestamp);
        this.count = 0;
    }

    @Override
    public final String getPath() {
        return "/start";
    }

    @Override
    public final ResponseHandler createHandler() {
        return new AppCallbackAdapter(this);
    }
}
