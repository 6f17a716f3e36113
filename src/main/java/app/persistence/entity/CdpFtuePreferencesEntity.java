/*
 * Holds three boolean display flags as an immutable value that kotlinx.serialization reads and
 * writes through CdpFtuePreferencesEntitySerializer. The four-argument constructor is the decoding
 * path. It takes a bitmask of the fields that were read and builds the object only when all three
 * are present. The three-argument constructor is for direct construction. equals, hashCode and
 * toString all cover the same three fields, so two instances with matching flags are
 * interchangeable.
 */
package app.persistence.entity;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import nu.AppContextProvider;

import hashing.BooleanHasher;

import kotlinx.serialization.Serializable;

@Serializable
public final class CdpFtuePreferencesEntity {
    /**
     * Lets Kotlin-style callers reach the serializer through Companion.serializer().
     */
    public static final CdpFtuePreferencesEntityCompanion Companion = new CdpFtuePreferencesEntityCompanion();
    public final boolean showCdpFtueHowTo;
    public final boolean showHowToInWallet;
    public final boolean showIntroDialog;

    // Used by the serializer; every bit of the mask must be set, else a missing-field error is thrown
    public CdpFtuePreferencesEntity(int seen, boolean showIntroDialog, boolean showCdpFtueHowTo, boolean showHowToInWallet) {
        // Bits 1, 2 and 4 stand for showIntroDialog, showCdpFtueHowTo and showHowToInWallet. For
        // example, seen = 5 gives 5 & 7 = 5, not 7, so the missing showCdpFtueHowTo sends it to
        // the failure path. Higher bits are masked off and do not affect the check.
        if (7 == (seen & 7)) {
            this.showIntroDialog = showIntroDialog;
            this.showCdpFtueHowTo = showCdpFtueHowTo;
            this.showHowToInWallet = showHowToInWallet;
            return;
        }
        AppContextProvider.G0(seen, 7, CdpFtuePreferencesEntitySerializer.descriptor);
        // Ends the failure branch with a throw, so the constructor can never return with its final
        // fields unassigned.
        throw null;
    }

    public CdpFtuePreferencesEntity(boolean showIntroDialog, boolean showCdpFtueHowTo, boolean showHowToInWallet) {
        this.showIntroDialog = showIntroDialog;
        this.showCdpFtueHowTo = showCdpFtueHowTo;
        this.showHowToInWallet = showHowToInWallet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CdpFtuePreferencesEntity)) {
            return false;
        }
        CdpFtuePreferencesEntity cdpFtuePreferencesEntity = (CdpFtuePreferencesEntity) obj;
        // Compares the flags in declaration order and stops at the first difference.
        if (this.showIntroDialog != cdpFtuePreferencesEntity.showIntroDialog || this.showCdpFtueHowTo != cdpFtuePreferencesEntity.showCdpFtueHowTo || this.showHowToInWallet != cdpFtuePreferencesEntity.showHowToInWallet) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.showHowToInWallet) + BooleanHasher.f(this.showCdpFtueHowTo, Boolean.hashCode(this.showIntroDialog) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CdpFtuePreferencesEntity(showIntroDialog=");
        sb.append(this.showIntroDialog);
        sb.append(", showCdpFtueHowTo=");
        sb.append(this.showCdpFtueHowTo);
        sb.append(", showHowToInWallet=");
        return w0_2.l(sb, this.showHowToInWallet, ")");
    }
}
