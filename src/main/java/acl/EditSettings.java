/*
 * Access right whose shared instance carries the raw string editSettings.
 */
package acl;

public final class EditSettings extends Acl {

    public static final EditSettings editSettings = new EditSettings("editSettings");

    public EditSettings(String raw) {

        super(raw);
    }
}
