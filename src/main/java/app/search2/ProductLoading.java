/*
 * Search event that names a product placeholder and its AlgoliaCymeVexData, with equals, hashCode
 * and toString over both fields.
 */
package app.search2;

import app.model.AbstractPlaceholder;
import cymevex.AlgoliaCymeVexData;

public final class ProductLoading extends SearchEvent {
    public final AbstractPlaceholder productIdentifier;
    public final AlgoliaCymeVexData algoliaCymeVexData;

    public ProductLoading(
            AbstractPlaceholder productIdentifier,
            AlgoliaCymeVexData algoliaCymeVexData) {
        super();
        this.productIdentifier = productIdentifier;
        this.algoliaCymeVexData = algoliaCymeVexData;
    }

    public final boolean equals(Object other) {
        return this == other || (other instanceof ProductLoading && tp.d_2.a0(this.productIdentifier, ((ProductLoading) other).productIdentifier) && tp.d_2.a0(this.algoliaCymeVexData, ((ProductLoading) other).algoliaCymeVexData));
    }

    public final int hashCode() {
        // Folds productIdentifier and then algoliaCymeVexData with factor 31. Hashes 3 and 4 give
        // 3*31+4 = 97, while swapping them gives 4*31+3 = 127, so field order matters.
        return (this.productIdentifier.hashCode() * 31) + this.algoliaCymeVexData.hashCode();
    }

    public final String toString() {
        return "ProductLoading(productIdentifier=" + this.productIdentifier + ", algoliaCymeVexData=" + this.algoliaCymeVexData + ")";
    }
}
