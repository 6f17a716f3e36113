/*
 * A single shared instance stands for a transaction with no description to show.
 */
package app.transactions;

import model.DescriptionBase;

public final class NoDescription extends DescriptionBase {
    public static final NoDescription NONE = new NoDescription();
}
