/*
 * Access right whose shared instance carries the raw string browse.
 */
package acl;

public final class Browse extends Acl {

    public static final Browse browse = new Browse("browse");

    public Browse(String raw) {

        super(raw);
    }
}
