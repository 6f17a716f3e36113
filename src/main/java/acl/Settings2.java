/*
 * Access right whose shared instance carries the raw string settings.
 */
package acl;

public final class Settings2 extends Acl {

    public static final Settings2 settings = new Settings2("settings");

    public Settings2(String raw) {

        super(raw);
    }
}
