/*
 * Root type of every list section; each subtype supplies a key through getKey.
 */
package app.bundle2;

public abstract class Section {

    public abstract java.lang.String getKey();
}
