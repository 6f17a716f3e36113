/*
 * Equality and hashing combine both fields, with the index weighted by 31.
 */
package app.wallet.model;

import tp.AbstractUntypedDecoder;

/** <p>Index and content of one page of the wallet FTUE pager.</p> */
public final class WalletFtuePagerData {
    public final int mIndex;
    public final com.bumptech.glide.c_2 mContent;

    public WalletFtuePagerData(int index, com.bumptech.glide.c_2 content) {
        mIndex = index;
        mContent = content;
    }

    @Override
    public String toString() {
        return "WalletFtuePagerData(index=" + mIndex + ", content=" + mContent + ")";
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so index 2 contributes 62 before the content's
        // hash is added; a null content throws here.
        return (Integer.hashCode(mIndex) * 31) + mContent.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof WalletFtuePagerData)) {
            return false;
        }

        WalletFtuePagerData compared = (WalletFtuePagerData) other;
        // The index is compared first, so pages with different indexes skip the content
        // comparison.
        return mIndex == compared.mIndex
                && AbstractUntypedDecoder.objectsEqual(mContent, compared.mContent);
    }

}
