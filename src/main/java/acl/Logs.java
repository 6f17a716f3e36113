/*
 * Access right whose shared instance carries the raw string logs.
 */
package acl;

public final class Logs extends Acl {

    public static final Logs logs = new Logs("logs");

    public Logs(String raw) {

        super(raw);
    }
}
