/*
 * Access right whose shared instance carries the raw string search.
 */
package acl;

public final class Search extends Acl {

    public static final Search search = new Search("search");

    public Search(String raw) {

        super(raw);
    }
}
