/*
 * Access right whose shared instance carries the raw string seeUnretrievableAttributes, the
 * longest fixed name here.
 */
package acl;

public final class SeeUnretrievableAttributes extends Acl {

    public static final SeeUnretrievableAttributes seeUnretrievableAttributes =
            new SeeUnretrievableAttributes("seeUnretrievableAttributes");

    public SeeUnretrievableAttributes(String raw) {

        super(raw);
    }
}
