/*
 * Value holding the chosen payment channel: its id, saved-method form type, preference and
 * credential-saving flags, optional token, authorization URL and convenience fee, display name,
 * gems flag and payment option. equals, hashCode and toString each cover all ten fields in
 * declaration order.
 */
package app.checkout4;

import java.math.BigDecimal;

import app.checkout6.SavedPaymentMethod;
import app.model.PaymentOption;

public final class SelectedChannelData {
	public final String channelId;

	public final SavedPaymentMethod formType;
	public final boolean setAsPreferred;
	public final boolean shouldSaveCredential;
	public final String customerPaymentCredentialToken;
	public final String pagaV1AuthorizationUrl;
	public final BigDecimal convenienceFee;

	public final String name;
	public final boolean isGems;
	public final PaymentOption paymentOption;

	public SelectedChannelData(
			final String channelId,
			final SavedPaymentMethod savedPaymentMethod,
			final boolean setAsPreferred,
			final boolean shouldSaveCredential,
			final String customerPaymentCredentialToken,
			final String pagaV1AuthorizationUrl,
			final BigDecimal convenienceFee,
			final String name,
			final boolean isGems,
			final PaymentOption paymentOption) {
		// Only formType and name are passed to tp.d_2.s0. channelId, the token, the URL, the fee
		// and the payment option may be null, and hashCode counts each of them as 0 when null.
		tp.d_2.s0(savedPaymentMethod, "formType");
		tp.d_2.s0(name, "name");
		this.channelId = channelId;
		this.formType = savedPaymentMethod;
		this.setAsPreferred = setAsPreferred;
		this.shouldSaveCredential = shouldSaveCredential;
		this.customerPaymentCredentialToken = customerPaymentCredentialToken;
		this.pagaV1AuthorizationUrl = pagaV1AuthorizationUrl;
		this.convenienceFee = convenienceFee;
		this.name = name;
		this.isGems = isGems;
		this.paymentOption = paymentOption;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SelectedChannelData)) {
			return false;
		}
		final SelectedChannelData selectedChannelData = (SelectedChannelData) obj;
		// Every field takes part, so two selections that differ only in setAsPreferred or isGems
		// are not equal.
		return tp.d_2.a0(this.channelId, selectedChannelData.channelId)
				&& tp.d_2.a0(this.formType, selectedChannelData.formType)
				&& this.setAsPreferred == selectedChannelData.setAsPreferred
				&& this.shouldSaveCredential == selectedChannelData.shouldSaveCredential
				&& tp.d_2.a0(this.customerPaymentCredentialToken, selectedChannelData.customerPaymentCredentialToken)
				&& tp.d_2.a0(this.pagaV1AuthorizationUrl, selectedChannelData.pagaV1AuthorizationUrl)
				&& tp.d_2.a0(this.convenienceFee, selectedChannelData.convenienceFee)
				&& tp.d_2.a0(this.name, selectedChannelData.name)
				&& this.isGems == selectedChannelData.isGems
				&& tp.d_2.a0(this.paymentOption, selectedChannelData.paymentOption);
	}

	@Override
	public final int hashCode() {
		final String channelId = this.channelId;
		int optionHash = 0;
		// Hashing starts as (31 * channelIdHash + formTypeHash) * 31, with a null channelId
		// counting as 0; for example, a null channelId and a formType hash of 7 give 217. The
		// booleans are then folded in through sp.l_2.f, each nullable string and the fee add their
		// hash or 0 before the next * 31, and name goes through lw.b_2.l.
		final int hashCode = (this.formType.hashCode() + (channelId == null ? 0 : channelId.hashCode()) * 31) * 31;
		final int preferredHash = sp.l_2.f(this.setAsPreferred, hashCode, 31);
		final int saveCredentialHash = sp.l_2.f(this.shouldSaveCredential, preferredHash, 31);
		final String token = this.customerPaymentCredentialToken;
		final int tokenHash = (saveCredentialHash + (token != null ? token.hashCode() : 0)) * 31;
		final String url = this.pagaV1AuthorizationUrl;
		final int urlHash = (tokenHash + (url != null ? url.hashCode() : 0)) * 31;
		final BigDecimal bigDecimal = this.convenienceFee;
		final int gemsHash = sp.l_2.f(
				this.isGems,
				lw.b_2.l(this.name, (urlHash + (bigDecimal != null ? bigDecimal.hashCode() : 0)) * 31, 31),
				31
		);
		final PaymentOption paymentOption = this.paymentOption;
		// paymentOption is added last with no further multiply, and contributes 0 when null.
		if (paymentOption != null) {
			optionHash = paymentOption.hashCode();
		}
		return gemsHash + optionHash;
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("SelectedChannelData(channelId=");
		sb.append(this.channelId);
		sb.append(", formType=");
		sb.append(this.formType);
		sb.append(", setAsPreferred=");
		sb.append(this.setAsPreferred);
		sb.append(", shouldSaveCredential=");
		sb.append(this.shouldSaveCredential);
		sb.append(", customerPaymentCredentialToken=");
		sb.append(this.customerPaymentCredentialToken);
		sb.append(", pagaV1AuthorizationUrl=");
		sb.append(this.pagaV1AuthorizationUrl);
		sb.append(", convenienceFee=");
		sb.append(this.convenienceFee);
		sb.append(", name=");
		sb.append(this.name);
		sb.append(", isGems=");
		sb.append(this.isGems);
		sb.append(", paymentOption=");
		sb.append(this.paymentOption);
		sb.append(")");
		return sb.toString();
	}
}
