/*
 * Holds the parts of one payment's price and derives totals from them with BigDecimal arithmetic.
 * The getters differ only in which parts they include. getSubtotal takes price plus service fee
 * minus item discount, and the promo- and cdp-adjusted getters build on that sum. getPaymentTotal
 * is the only one that also counts the convenience fee, which it gets through getTotalFees and
 * getTotalDiscounts. A null promo code, promo discount, cdp discount or convenience fee counts as
 * zero, and currencySymbol plays no part in any sum.
 */
package payment2;

import java.math.BigDecimal;

import app.model.PromoCode;

import app.lambdas.HashHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentSummary {

	public static final int stability;

	public final String currencySymbol;

	public final BigDecimal originalPrice;

	public final BigDecimal itemsDiscount;

	public final PromoCode promoCode;

	public final BigDecimal serviceFee;

	public final BigDecimal cdpDiscount;

	public final BigDecimal convenienceFee;

	public final boolean isFullCdpPayment;

	/**
	 * Only currencySymbol, originalPrice, itemsDiscount and serviceFee are null-checked;
	 * promoCode, convenienceFee and cdpDiscount may be null. The parameters put promoCode after
	 * convenienceFee, which differs from the field order.
	 */
	public PaymentSummary(String str, BigDecimal bigDecimal, BigDecimal bigDecimal2, BigDecimal bigDecimal3,
			BigDecimal bigDecimal4, PromoCode promoCode, BigDecimal bigDecimal5, boolean z) {
		super();
		Intrinsics.checkNotNullParameter(str, "currencySymbol");
		Intrinsics.checkNotNullParameter(bigDecimal, "originalPrice");
		Intrinsics.checkNotNullParameter(bigDecimal2, "itemsDiscount");
		Intrinsics.checkNotNullParameter(bigDecimal3, "serviceFee");
		this.currencySymbol = str;
		this.originalPrice = bigDecimal;
		this.itemsDiscount = bigDecimal2;
		this.promoCode = promoCode;
		this.serviceFee = bigDecimal3;
		this.convenienceFee = bigDecimal4;
		this.cdpDiscount = bigDecimal5;
		this.isFullCdpPayment = z;
	}

	// Each set bit of the mask takes that value from the given summary instead of the argument.
	public static PaymentSummary copy(
			PaymentSummary paymentSummary,
			BigDecimal bigDecimal,
			PromoCode promoCode,
			BigDecimal bigDecimal4,
			boolean z,
			int i) {
		String str = (i & 1) != 0 ? paymentSummary.currencySymbol : null;
		BigDecimal bigDecimal2 = (i & 2) != 0 ? paymentSummary.originalPrice : null;
		BigDecimal bigDecimal3 = (i & 4) != 0 ? paymentSummary.itemsDiscount : null;
		BigDecimal bigDecimal5 = (i & 8) != 0 ? paymentSummary.serviceFee : null;
		// Bits 16 to 128 choose between the stored value and the argument. For example, mask 239
		// (every bit except 16) keeps all stored values except convenienceFee, which becomes
		// bigDecimal.
		BigDecimal bigDecimal6 = (i & 16) != 0 ? paymentSummary.convenienceFee : bigDecimal;
		PromoCode promoCode2 = (i & 32) != 0 ? paymentSummary.promoCode : promoCode;
		BigDecimal bigDecimal7 = (i & 64) != 0 ? paymentSummary.cdpDiscount : bigDecimal4;
		boolean z2 = (i & 128) != 0 ? paymentSummary.isFullCdpPayment : z;
		return new PaymentSummary(str, bigDecimal2, bigDecimal3,
				bigDecimal5, bigDecimal6, promoCode2, bigDecimal7, z2);
	}

	/**
	 * Computes originalPrice + serviceFee - itemsDiscount - promo discount. The running example
	 * uses price 100, service fee 5, item discount 10, promo 8, cdp 2 and convenience fee 3, which
	 * gives 100 + 5 - 10 - 8 = 87.
	 */
	public final BigDecimal getSubtotalAfterPromo() {
		BigDecimal add = this.originalPrice.add(this.serviceFee);
		Intrinsics.checkNotNullExpressionValue(add, "add(...)");
		BigDecimal subtract = add.subtract(this.itemsDiscount);
		Intrinsics.checkNotNullExpressionValue(subtract, "subtract(...)");
		PromoCode promoCode = this.promoCode;
		BigDecimal bigDecimal = null;
		if (promoCode != null) {
			BigDecimal bigDecimal2 = promoCode.discount;
			bigDecimal = bigDecimal2;
		}
		if (bigDecimal == null) {
			bigDecimal = BigDecimal.ZERO;
		}
		Intrinsics.checkNotNull(bigDecimal);
		BigDecimal subtract2 = subtract.subtract(bigDecimal);
		Intrinsics.checkNotNullExpressionValue(subtract2, "subtract(...)");
		return subtract2;
	}

	/**
	 * Equals getSubtotalAfterPromo minus cdpDiscount (zero when null), still without the
	 * convenience fee: 87 - 2 = 85.
	 */
	public final BigDecimal getTotalPayable() {
		BigDecimal add = this.originalPrice.add(this.serviceFee);
		Intrinsics.checkNotNullExpressionValue(add, "add(...)");
		BigDecimal subtract = add.subtract(this.itemsDiscount);
		Intrinsics.checkNotNullExpressionValue(subtract, "subtract(...)");
		PromoCode promoCode = this.promoCode;
		BigDecimal bigDecimal = null;
		if (promoCode != null) {
			BigDecimal bigDecimal2 = promoCode.discount;
			bigDecimal = bigDecimal2;
		}
		if (bigDecimal == null) {
			bigDecimal = BigDecimal.ZERO;
		}
		Intrinsics.checkNotNull(bigDecimal);
		BigDecimal subtract2 = subtract.subtract(bigDecimal);
		Intrinsics.checkNotNullExpressionValue(subtract2, "subtract(...)");
		BigDecimal bigDecimal3 = this.cdpDiscount;
		if (bigDecimal3 == null) {
			bigDecimal3 = BigDecimal.ZERO;
		}
		Intrinsics.checkNotNull(bigDecimal3);
		BigDecimal subtract3 = subtract2.subtract(bigDecimal3);
		Intrinsics.checkNotNullExpressionValue(subtract3, "subtract(...)");
		return subtract3;
	}

	/**
	 * Reaches the same figure as getTotalPayable, 85 in the example, but starts from getSubtotal,
	 * so a change to getSubtotal alters only this one of the two.
	 */
	public final BigDecimal getNetTotal() {
		BigDecimal subtotal = getSubtotal();
		PromoCode promoCode = this.promoCode;
		BigDecimal bigDecimal = null;
		if (promoCode != null) {
			BigDecimal bigDecimal2 = promoCode.discount;
			bigDecimal = bigDecimal2;
		}
		if (bigDecimal == null) {
			bigDecimal = BigDecimal.ZERO;
		}
		Intrinsics.checkNotNull(bigDecimal);
		BigDecimal subtract = subtotal.subtract(bigDecimal);
		Intrinsics.checkNotNullExpressionValue(subtract, "subtract(...)");
		BigDecimal bigDecimal3 = this.cdpDiscount;
		if (bigDecimal3 == null) {
			bigDecimal3 = BigDecimal.ZERO;
		}
		Intrinsics.checkNotNull(bigDecimal3);
		BigDecimal subtract2 = subtract.subtract(bigDecimal3);
		Intrinsics.checkNotNullExpressionValue(subtract2, "subtract(...)");
		return subtract2;
	}

	/**
	 * Price plus service fee minus item discount, without promo, cdp discount or convenience fee:
	 * 100 + 5 - 10 = 95.
	 */
	public final BigDecimal getSubtotal() {
		BigDecimal add = this.originalPrice.add(this.serviceFee);
		Intrinsics.checkNotNullExpressionValue(add, "add(...)");
		BigDecimal subtract = add.subtract(this.itemsDiscount);
		Intrinsics.checkNotNullExpressionValue(subtract, "subtract(...)");
		return subtract;
	}

	/**
	 * Compares all eight fields, so two summaries with equal totals can still differ.
	 * BigDecimal.equals counts scale, so 1.0 and 1.00 are unequal here.
	 */
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PaymentSummary)) {
			return false;
		}
		PaymentSummary paymentSummary = (PaymentSummary) obj;
		return Intrinsics.areEqual(this.currencySymbol, paymentSummary.currencySymbol) &&
				Intrinsics.areEqual(this.originalPrice, paymentSummary.originalPrice) &&
				Intrinsics.areEqual(this.itemsDiscount, paymentSummary.itemsDiscount) &&
				Intrinsics.areEqual(this.serviceFee, paymentSummary.serviceFee) &&
				Intrinsics.areEqual(this.convenienceFee, paymentSummary.convenienceFee) &&
				Intrinsics.areEqual(this.promoCode, paymentSummary.promoCode) &&
				Intrinsics.areEqual(this.cdpDiscount, paymentSummary.cdpDiscount) &&
				this.isFullCdpPayment == paymentSummary.isFullCdpPayment;
	}

	/**
	 * Computes originalPrice + getTotalFees() - getTotalDiscounts(). This is the only total that
	 * includes convenienceFee: 100 + 8 - 20 = 88.
	 */
	public final BigDecimal getPaymentTotal() {
		BigDecimal bigDecimal = this.originalPrice;
		BigDecimal bigDecimal2 = getTotalFees();
		BigDecimal add = bigDecimal.add(bigDecimal2);
		Intrinsics.checkNotNullExpressionValue(add, "add(...)");
		BigDecimal subtract = add.subtract(getTotalDiscounts());
		Intrinsics.checkNotNullExpressionValue(subtract, "subtract(...)");
		return subtract;
	}

	/**
	 * Adds itemsDiscount, the promo discount and cdpDiscount, treating a missing promo discount or
	 * a null cdpDiscount as zero: 10 + 8 + 2 = 20.
	 */
	public final BigDecimal getTotalDiscounts() {
		BigDecimal bigDecimal;
		PromoCode promoCode = this.promoCode;
		if (promoCode != null) {
			bigDecimal = promoCode.discount;
		} else {
			bigDecimal = null;
		}
		if (bigDecimal == null) {
			bigDecimal = BigDecimal.ZERO;
		}
		Intrinsics.checkNotNull(bigDecimal);
		BigDecimal add = this.itemsDiscount.add(
				bigDecimal);
		Intrinsics.checkNotNullExpressionValue(add, "add(...)");
		BigDecimal bigDecimal3 = this.cdpDiscount;
		if (bigDecimal3 == null) {
			bigDecimal3 = BigDecimal.ZERO;
		}
		Intrinsics.checkNotNull(bigDecimal3);
		BigDecimal add2 = add.add(
				bigDecimal3);
		Intrinsics.checkNotNullExpressionValue(add2, "add(...)");
		return add2;
	}

	/**
	 * Adds convenienceFee to serviceFee, with a null convenienceFee counted as zero: 5 + 3 = 8.
	 */
	public final BigDecimal getTotalFees() {
		BigDecimal bigDecimal;
		BigDecimal bigDecimal2 = this.convenienceFee;
		if (bigDecimal2 != null) {
			bigDecimal = bigDecimal2;
		} else {
			bigDecimal = BigDecimal.ZERO;
		}
		Intrinsics.checkNotNull(bigDecimal);
		BigDecimal add = this.serviceFee.add(
				bigDecimal);
		Intrinsics.checkNotNullExpressionValue(add, "add(...)");
		return add;
	}

	/**
	 * Passes originalPrice, itemsDiscount and serviceFee through HashHelper.hashStep after the
	 * currencySymbol hash. Each of the three nullable fields adds 0 when null before the next
	 * multiply by 31. The isFullCdpPayment hash is added last with no further multiply.
	 */
	public final int hashCode() {
		int i = this.currencySymbol.hashCode() * 31;
		int h = HashHelper.hashStep(this.originalPrice, i, 31);
		int h1 = HashHelper.hashStep(this.itemsDiscount, h, 31);
		int h2 = HashHelper.hashStep(this.serviceFee, h1, 31);
		BigDecimal convenienceFee = this.convenienceFee;
		int i1 = (h2 + (convenienceFee == null ? 0 : convenienceFee.hashCode())) * 31;
		PromoCode promoCode = this.promoCode;
		int i2 = (i1 + (promoCode == null ? 0 : promoCode.hashCode())) * 31;
		BigDecimal cdpDiscount = this.cdpDiscount;
		int i3 = (i2 + (cdpDiscount != null ? cdpDiscount.hashCode() : 0)) * 31;
		return Boolean.hashCode(this.isFullCdpPayment) + i3;
	}

	public final String toString() {
		return "PaymentSummary(currencySymbol=" + this.currencySymbol + ", originalPrice=" + this.originalPrice +
				", itemsDiscount=" + this.itemsDiscount + ", serviceFee=" +
				this.serviceFee + ", convenienceFee=" + this.convenienceFee + ", promoCode=" +
				this.promoCode + ", cdpDiscount=" + this.cdpDiscount + ", isFullCdpPayment=" +
				this.isFullCdpPayment + ")";
	}

	static {
		stability = 0;
	}

}
