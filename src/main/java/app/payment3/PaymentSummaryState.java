/*
 * An immutable value holding a payment summary's money figures (subtotal, fees, discounts and
 * total) plus a currency symbol. equals, hashCode and toString are value-based over all eight
 * fields. The constructor checks only subTotal, serviceFee and currencySymbol for null; totalFees,
 * convenienceFee, cdpDiscount, totalDiscountWithoutCdpDiscount and total are not checked.
 */
package app.payment3;

import app.lambdas.HashHelper;
import fields.HashUtils;
import java.math.BigDecimal;
import tp.AbstractUntypedDecoder;

public final class PaymentSummaryState {
	public final BigDecimal cdpDiscount;

	public final BigDecimal convenienceFee;

	public final String currencySymbol;

	public final BigDecimal serviceFee;

	public final BigDecimal subTotal;

	public final BigDecimal total;

	public final BigDecimal totalDiscountWithoutCdpDiscount;

	public final BigDecimal totalFees;

	/**
	 * The parameter order differs from the field order used by equals and toString: currencySymbol
	 * comes first here but seventh there, so callers must pass the arguments positionally in this
	 * order.
	 */
	public PaymentSummaryState(String currencySymbol, BigDecimal subTotal, BigDecimal totalFees, BigDecimal serviceFee, BigDecimal convenienceFee, BigDecimal cdpDiscount, BigDecimal totalDiscountWithoutCdpDiscount, BigDecimal total) {
		AbstractUntypedDecoder.checkParameterNotNull(subTotal, "subTotal");
		AbstractUntypedDecoder.checkParameterNotNull(serviceFee, "serviceFee");
		AbstractUntypedDecoder.checkParameterNotNull(currencySymbol, "currencySymbol");
		this.subTotal = subTotal;
		this.totalFees = totalFees;
		this.serviceFee = serviceFee;
		this.convenienceFee = convenienceFee;
		this.cdpDiscount = cdpDiscount;
		this.totalDiscountWithoutCdpDiscount = totalDiscountWithoutCdpDiscount;
		this.currencySymbol = currencySymbol;
		this.total = total;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this==obj) {
			return true;
		}
		if (!(obj instanceof PaymentSummaryState)) {
			return false;
		}
		PaymentSummaryState paymentSummaryState = (PaymentSummaryState) obj;
		// Fields are compared one by one in the same order that toString prints them, and the
		// result stops at the first mismatch.
		return AbstractUntypedDecoder.objectsEqual(this.subTotal, paymentSummaryState.subTotal) && AbstractUntypedDecoder.objectsEqual(this.totalFees, paymentSummaryState.totalFees) && AbstractUntypedDecoder.objectsEqual(this.serviceFee, paymentSummaryState.serviceFee) && AbstractUntypedDecoder.objectsEqual(this.convenienceFee, paymentSummaryState.convenienceFee) && AbstractUntypedDecoder.objectsEqual(this.cdpDiscount, paymentSummaryState.cdpDiscount) && AbstractUntypedDecoder.objectsEqual(this.totalDiscountWithoutCdpDiscount, paymentSummaryState.totalDiscountWithoutCdpDiscount) && AbstractUntypedDecoder.objectsEqual(this.currencySymbol, paymentSummaryState.currencySymbol) && AbstractUntypedDecoder.objectsEqual(this.total, paymentSummaryState.total);
	}

	@Override
	public final int hashCode() {
		// The hash starts from subTotal.hashCode() times 31 and folds in totalFees, serviceFee and
		// convenienceFee through HashHelper.combine with multiplier 31. BigDecimal hashing depends
		// on scale, so a subtotal of 1.0 and one of 1.00 hash differently.
		int h0 = HashHelper.combine(this.serviceFee, HashHelper.combine(this.totalFees, this.subTotal.hashCode() * 31, 31), 31);
		int h1 = HashHelper.combine(this.convenienceFee, h0, 31);
		BigDecimal bigDecimal = this.cdpDiscount;
		int iHashCode = 0;
		// A null cdpDiscount contributes 0. For example, with h1 equal to 10 this gives (10 + 0) *
		// 31 = 310.
		int iHashCode2 = (h1 + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
		BigDecimal bigDecimal2 = this.totalDiscountWithoutCdpDiscount;
		// totalDiscountWithoutCdpDiscount follows the same null-as-zero rule, through iHashCode
		// staying at 0.
		if (bigDecimal2!=null) {
			iHashCode = bigDecimal2.hashCode();
		}
		// currencySymbol is folded in through HashUtils.combine, and total's hash is then added
		// last without a multiplier.
		return this.total.hashCode() + HashUtils.combine(this.currencySymbol, (iHashCode2 + iHashCode) * 31, 31);
	}

	@Override
	public final String toString() {
		StringBuilder sp = new StringBuilder("PaymentSummaryState(subTotal=");
		sp.append(this.subTotal);
		sp.append(", totalFees=");
		sp.append(this.totalFees);
		sp.append(", serviceFee=");
		sp.append(this.serviceFee);
		sp.append(", convenienceFee=");
		sp.append(this.convenienceFee);
		sp.append(", cdpDiscount=");
		sp.append(this.cdpDiscount);
		sp.append(", totalDiscountWithoutCdpDiscount=");
		sp.append(this.totalDiscountWithoutCdpDiscount);
		sp.append(", currencySymbol=");
		sp.append(this.currencySymbol);
		sp.append(", total=");
		sp.append(this.total);
		sp.append(")");
		return sp.toString();
	}
}
