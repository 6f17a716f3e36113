/*
 * ProductState entry pairing a product destination with AlgoliaCymeVexData that may be null.
 * Equality, hash and text form cover both fields, with the destination checked first.
 */
package product;

import cymevex.AlgoliaCymeVexData;

public final class ProductDestinationItem extends ProductState {
    public final com.bumptech.glide.d_2 productDestination;
    public final AlgoliaCymeVexData algoliaCymeVexData;

    /**
     * algoliaCymeVexData may be null; hashCode maps a null value to 0.
     */
    public ProductDestinationItem(com.bumptech.glide.d_2 productDestination, AlgoliaCymeVexData algoliaCymeVexData) {
        this.productDestination = productDestination;
        this.algoliaCymeVexData = algoliaCymeVexData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDestinationItem)) {
            return false;
        }
        com.bumptech.glide.d_2 destination = this.productDestination;
        com.bumptech.glide.d_2 otherDestination = ((ProductDestinationItem) obj).productDestination;
        if (!tp.d_2.a0(destination, otherDestination)) {
            return false;
        }
        AlgoliaCymeVexData conversionData = this.algoliaCymeVexData;
        AlgoliaCymeVexData otherConversionData = ((ProductDestinationItem) obj).algoliaCymeVexData;
        if (!tp.d_2.a0(conversionData, otherConversionData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields as 31 times the first plus the second. For example, a
        // destination hash of 2 and a null data value give 2 * 31 + 0 = 62.
        int hashCode = this.productDestination.hashCode() * 31;
        AlgoliaCymeVexData algoliaCymeVexData = this.algoliaCymeVexData;
        return hashCode + (algoliaCymeVexData == null ? 0 : algoliaCymeVexData.hashCode());
    }

    @Override
    public final String toString() {
        // Labels itself Product, the same prefix ProductItem uses, though the two classes never
        // compare equal because equals checks the class.
        return "Product(productDestination=" + this.productDestination + ", algoliaCymeVexData=" + this.algoliaCymeVexData + ")";
    }
}
