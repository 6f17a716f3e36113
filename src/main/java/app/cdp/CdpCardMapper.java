package app.cdp;

import java.math.BigDecimal;

import app.cdp3.CdpBalance;
import app.payment4.PaymentScreensKt;
import kotlin.ranges.RangesKt;
import logging.CrashLogger;
import ks.ResultKt;
import tp.AbstractUntypedDecoder;

public final class CdpCardMapper {

    /**
     * Converts the balance to fiat and derives the card data. Any exception is logged and yields
     * null instead of throwing.
     */
    public static CdpCardData calculate(BigDecimal amountFiat, BigDecimal conversionRate, CdpBalance cdpBalance) {
        BigDecimal balanceInFiat;
        AbstractUntypedDecoder.checkParameterNotNull(amountFiat, "amountFiat");
        try {
            if (conversionRate != null) {
                BigDecimal valueOf = BigDecimal.valueOf(cdpBalance.balance);
                AbstractUntypedDecoder.requireNonNullWithMessage(valueOf, "valueOf(...)");
                balanceInFiat = PaymentScreensKt.divideScaled(valueOf, conversionRate);
            } else {
                // With no rate the balance counts as zero, which gives a zero discount and a
                // non-full flag.
                balanceInFiat = BigDecimal.ZERO;
            }

            // The discount is capped at the amount, the percentage is taken from the full balance.
            BigDecimal discount = balanceInFiat.compareTo(amountFiat) > 0 ? amountFiat : balanceInFiat;

            BigDecimal discountPercent = PaymentScreensKt.divideScaled(balanceInFiat, amountFiat)
                    .multiply(new BigDecimal(100));
            BigDecimal coercedPercent = (BigDecimal) RangesKt.coerceIn(discountPercent,
                    RangesKt.rangeTo(BigDecimal.ZERO, new BigDecimal(100)));
            // Example: balance 80 and amount 40 give discount 40, percent 200 clamped to 100, and
            // full. Balance 20 gives discount 20, 50 percent, not full.
            boolean isFullDiscount = balanceInFiat.compareTo(amountFiat) >= 0;
            // intValue drops any fraction of the clamped percent.
            return new CdpCardData(coercedPercent.intValue(), discount, isFullDiscount);
        } catch (Throwable th) {
            Throwable failure = ResultKt.exceptionOrNull(PaymentScreensKt.toFailure(th));
            if (failure != null) {
                CrashLogger.instance.d(failure);
            }
            return null;
        }
    }
}
