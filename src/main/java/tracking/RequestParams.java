/*
 * Empty Request subclass used to collect key-value parameters.
 */
package tracking;

public final class RequestParams extends Request {
    public static final int defaultValue = 0;

    public RequestParams() {
    }
}
