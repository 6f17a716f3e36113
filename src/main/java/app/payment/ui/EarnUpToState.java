/*
 * A PaymentMethod state carrying what can be earned: a point count (cdpValue), a monetary amount
 * and the symbol of its currency, all compared by value. The constructor rejects a null amount or
 * symbol, which lets hashCode call their hashCode directly. toString prints the fields under the
 * label EarnUpTo rather than the class name.
 */
package app.payment.ui;

import java.math.BigDecimal;
import app.lambdas.HashHelper;
import com.google.crypto.tink.shaded.protobuf.w0_2;
import tp.AbstractUntypedDecoder;

public final class EarnUpToState extends PaymentMethod {
    public final BigDecimal amountValue;
    public final long cdpValue;
    public final String currencySymbol;

    public EarnUpToState(long cdpValue, String currencySymbol, BigDecimal amountValue) {
        super();
        AbstractUntypedDecoder.checkParameterNotNull(amountValue, "amountValue");
        AbstractUntypedDecoder.checkParameterNotNull(currencySymbol, "currencySymbol");
        this.cdpValue = cdpValue;
        this.amountValue = amountValue;
        this.currencySymbol = currencySymbol;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EarnUpToState)) {
            return false;
        }
        EarnUpToState earnUpToState = (EarnUpToState) obj;
        if (this.cdpValue != earnUpToState.cdpValue) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.amountValue, earnUpToState.amountValue)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.currencySymbol, earnUpToState.currencySymbol)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the point count's hash times 31, then folds in amountValue through
        // HashHelper.combine and adds the symbol's hash last. This is the same order in which
        // equals compares the fields.
        int hashCode = Long.hashCode(this.cdpValue) * 31;
        int amountHash = HashHelper.combine(this.amountValue, hashCode, 31);
        return this.currencySymbol.hashCode() + amountHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EarnUpTo(cdpValue=");
        sb.append(this.cdpValue);
        sb.append(", amountValue=");
        sb.append(this.amountValue);
        sb.append(", currencySymbol=");
        return w0_2.j(sb, this.currencySymbol, ")");
    }
}
