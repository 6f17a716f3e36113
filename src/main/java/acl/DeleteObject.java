/*
 * Access right whose shared instance carries the raw string deleteObject.
 */
package acl;

public final class DeleteObject extends Acl {

    public static final DeleteObject deleteObject = new DeleteObject("deleteObject");

    public DeleteObject(String raw) {

        super(raw);
    }
}
