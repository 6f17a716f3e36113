/*
 * Value object for the summary block: an optional message plus a total amount and a currency
 * symbol, with value equality. message is the only field allowed to be null, and
 * UpdateTotalsLambda builds copies whose message is null.
 */
package app.wallet.ui;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import java.math.BigDecimal;

import app.lambdas.HashHelper;
import tp.Intrinsics;

public final class GeneralInfo {
    public final GeneralInfoMessage message;
    public final BigDecimal total;
    public final String currencySymbol;

    public GeneralInfo(GeneralInfoMessage paymentScreensKt, BigDecimal bigDecimal, String str) {
        // total and currencySymbol are rejected when null; message is not checked.
        Intrinsics.checkNotNullParameter(bigDecimal, "total");
        Intrinsics.checkNotNullParameter(str, "currencySymbol");
        this.message = paymentScreensKt;
        this.total = bigDecimal;
        this.currencySymbol = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeneralInfo)) {
            return false;
        }
        GeneralInfo generalInfo = (GeneralInfo) obj;
        return Intrinsics.areEqual(this.message, generalInfo.message) && Intrinsics.areEqual(this.total, generalInfo.total) && Intrinsics.areEqual(this.currencySymbol, generalInfo.currencySymbol);
    }

    public final int hashCode() {
        GeneralInfoMessage paymentScreensKt = this.message;
        // A null message contributes 0 before total and currencySymbol are folded into the hash.
        return this.currencySymbol.hashCode() + HashHelper.combine(this.total, (paymentScreensKt == null ? 0 : paymentScreensKt.hashCode()) * 31, 31);
    }

    public final String toString() {
        return w0_2.j(new StringBuilder("GeneralInfo(message=").append(this.message).append(", total=").append(this.total)
                .append(", currencySymbol="), this.currencySymbol, ")");
    }
}
