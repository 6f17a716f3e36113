/*
 * Access right whose shared instance carries the raw string addObject.
 */
package acl;

public final class AddObject extends Acl {

    public static final AddObject addObject = new AddObject("addObject");

    public AddObject(String raw) {

        super(raw);
    }
}
