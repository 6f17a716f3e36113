/*
 * Base type for FAQ list entries, each of which supplies a string key.
 */
package app.faq2;

public abstract class FaqItem {
    public abstract String getKey();
}
