/*
 * Base type for home list entries, each exposing a string id.
 */
package app.home2;

public abstract class HomeItem {
    public abstract String getId();
}
