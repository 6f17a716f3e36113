/*
 * Immutable value with a balance fixed at 1000 and a currency code fixed to USD, so only the
 * amount differs between instances and decides equals and hashCode.
 */
package app.wallet.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import java.math.BigDecimal;

import tp.AbstractUntypedDecoder;
import app.lambdas.HashHelper;

public final class GemsBalanceView extends com.bumptech.glide.c_2 {

    public final long balance;

    public final BigDecimal amount;

    public final String currencyCode;

    public GemsBalanceView(BigDecimal amount) {
        this.balance = 1000;
        this.amount = amount;
        this.currencyCode = "USD";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GemsBalanceView)) {
            return false;
        }
        GemsBalanceView other = (GemsBalanceView) object;
        if (this.balance != other.balance) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.amount, other.amount)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.currencyCode, other.currencyCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(1000) is 1000; times 31 it seeds the amount step, and the currency code's
        // hash is added last. A null amount is handed to HashHelper rather than dereferenced here.
        return this.currencyCode.hashCode()
                + HashHelper.hashObject(this.amount, Long.hashCode(this.balance) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("GemsBalanceView(balance=");
        sb2.append(this.balance);
        sb2.append(", amount=");
        sb2.append(this.amount);
        sb2.append(", currencyCode=");
        return w0_2.j(sb2, this.currencyCode, ")");
    }
}
