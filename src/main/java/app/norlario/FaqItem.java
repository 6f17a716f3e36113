/*
 * Base type for FAQ list entries, in which each subclass supplies a string key.
 */
package app.norlario;

public abstract class FaqItem {

    public abstract String getKey();
}
