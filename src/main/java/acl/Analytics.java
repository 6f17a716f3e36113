/*
 * Access right whose shared instance carries the raw string analytics.
 */
package acl;

public final class Analytics extends Acl {

    public static final Analytics analytics = new Analytics("analytics");

    public Analytics(String raw) {

        super(raw);
    }
}
