/*
 * Holds a payment option's channel, credential, status, currency symbol, convenience fee and saved
 * credential in final fields. The constructor checks the required fields, and the getters return
 * the stored values. getDisplayStatus and getDescription hand this object to Components. equals,
 * hashCode and toString all cover the same twelve fields in declaration order.
 */
package app.payment;

import java.math.BigDecimal;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import app.model.PaymentStatus;
import fields.HashUtils;
import hashing.BooleanHasher;
import options.Components;
import tp.d_2;

public final class DefaultPaymentOption implements PaymentOption {
  public final String id;

  public final String imageUrl;

  public final String name;

  public final String channelId;

  public final String credentialId;

  public final PaymentStatus status;

  public final boolean isPreferred;

  public final String currencySymbol;

  /**
   * Nullable. hashCode uses BigDecimal.hashCode, which depends on scale, so 1.0 and 1.00 hash
   * differently.
   */
  public final BigDecimal convenienceFee;

  public final FieldInput savedCredential;

  public final boolean editButtonVisible;

  public final boolean showCredentialTyeLabel;

  public DefaultPaymentOption(String id,
			String imageUrl,
			String name,
			String channelId,
			String credentialId,
			PaymentStatus status,
			boolean isPreferred,
			String currencySymbol,
			BigDecimal convenienceFee,
			FieldInput savedCredential,
			boolean editButtonVisible,
			boolean showCredentialTyeLabel) {
    // Only these five arguments pass through d_2.s0. imageUrl, currencySymbol, convenienceFee and
    // savedCredential are stored without it, and hashCode treats them as possibly null.
    d_2.s0(id, "id");
    d_2.s0(name, "name");
    d_2.s0(channelId, "channelId");
    d_2.s0(credentialId, "credentialId");
    d_2.s0(status, "status");

    this.id = id;
    this.imageUrl = imageUrl;
    this.name = name;
    this.channelId = channelId;
    this.credentialId = credentialId;
    this.status = status;
    this.isPreferred = isPreferred;
    this.currencySymbol = currencySymbol;
    this.convenienceFee = convenienceFee;
    this.savedCredential = savedCredential;
    this.editButtonVisible = editButtonVisible;
    this.showCredentialTyeLabel = showCredentialTyeLabel;
  }

  @Override
  public String getChannelId() {
    return this.channelId;
  }

  @Override
  public String getId() {
    return this.id;
  }

  /**
   * Written out here because this class implements PaymentOption directly instead of extending
   * AbstractOption. Like AbstractOption, it passes this to Components.
   */
  @Override
  public PaymentStatus getDisplayStatus() {
    return Components.displayStatusOf(this);
  }

  @Override
  public boolean isPreferred() {
    return this.isPreferred;
  }

  @Override
  public String getDescription() {
    return Components.descriptionOf(this);
  }

  /**
   * Checks field by field in declaration order and returns false at the first check that fails.
   * status and the three booleans are compared with ==, and the other fields go through d_2.a0.
   * Because the class is final, only another DefaultPaymentOption can match; a GemsPaymentOption
   * with the same id is never equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof DefaultPaymentOption)) {
      return false;
    }

    DefaultPaymentOption defaultPaymentOption = (DefaultPaymentOption) o;
    if (!d_2.a0(this.id, defaultPaymentOption.id)) {
      return false;
    }

    if (!d_2.a0(this.imageUrl, defaultPaymentOption.imageUrl)) {
      return false;
    }

    if (!d_2.a0(this.name, defaultPaymentOption.name)) {
      return false;
    }

    if (!d_2.a0(this.channelId, defaultPaymentOption.channelId)) {
      return false;
    }

    if (!d_2.a0(this.credentialId, defaultPaymentOption.credentialId)) {
      return false;
    }

    if (this.status != defaultPaymentOption.status) {
      return false;
    }

    if (this.isPreferred != defaultPaymentOption.isPreferred) {
      return false;
    }

    if (!d_2.a0(this.currencySymbol, defaultPaymentOption.currencySymbol)) {
      return false;
    }

    if (!d_2.a0(this.convenienceFee, defaultPaymentOption.convenienceFee)) {
      return false;
    }

    if (!d_2.a0(this.savedCredential, defaultPaymentOption.savedCredential)) {
      return false;
    }

    if (this.editButtonVisible != defaultPaymentOption.editButtonVisible) {
      return false;
    }

    if (this.showCredentialTyeLabel != defaultPaymentOption.showCredentialTyeLabel) {
      return false;
    }

    return true;
  }

  @Override
  public String getCredentialId() {
    return this.credentialId;
  }

  @Override
  public String getName() {
    return this.name;
  }

  @Override
  public PaymentStatus getStatus() {
    return this.status;
  }

  /**
   * Folds the fields in the same order as equals, using 31 as the multiplier at each step. id and
   * status are dereferenced without a null check, while each nullable field contributes 0. For
   * example, with imageUrl null the value handed on for name is id.hashCode() * 31 * 31, that is
   * 961 times the id hash.
   */
  @Override
  public int hashCode() {
    int iHashCode = this.id.hashCode();
    // Stays 0 when savedCredential is null.
    int i = 0;
    int iHashCombine = HashUtils.hashCombine(this.name, (((iHashCode * 31) + ((this.imageUrl == null) ? 0 : this.imageUrl.hashCode())) * 31), 31);
    int iHashCombine2 = HashUtils.hashCombine(this.credentialId, HashUtils.hashCombine(this.channelId, iHashCombine, 31), 31);
    int iHashCode2 = this.status.hashCode();
    int iCombineBoolean = BooleanHasher.combineBoolean(this.isPreferred, ((iHashCombine2 + iHashCode2) * 31), 31);
    int iHashCode3 = (((iCombineBoolean + ((this.currencySymbol == null) ? 0 : this.currencySymbol.hashCode())) * 31) + ((this.convenienceFee == null) ? 0 : this.convenienceFee.hashCode())) * 31;
    if (this.savedCredential != null) {
      i = this.savedCredential.hashCode();
    }

    // showCredentialTyeLabel is added last with no further multiply. Boolean.hashCode gives 1231
    // for true and 1237 for false.
    return Boolean.hashCode(this.showCredentialTyeLabel) + BooleanHasher.combineBoolean(this.editButtonVisible, ((iHashCode3 + i) * 31), 31);
  }

  /**
   * Builds Default(id=..., ..., showCredentialTyeLabel=...) listing every field, and null fields
   * print as null through StringBuilder.append. The last value and the closing parenthesis go
   * through w0_2.l, whose result is returned.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("Default(id=");
    builder.append(this.id);
    builder.append(", imageUrl=");
    builder.append(this.imageUrl);
    builder.append(", name=");
    builder.append(this.name);
    builder.append(", channelId=");
    builder.append(this.channelId);
    builder.append(", credentialId=");
    builder.append(this.credentialId);
    builder.append(", status=");
    builder.append(this.status);
    builder.append(", isPreferred=");
    builder.append(this.isPreferred);
    builder.append(", currencySymbol=");
    builder.append(this.currencySymbol);
    builder.append(", convenienceFee=");
    builder.append(this.convenienceFee);
    builder.append(", savedCredential=");
    builder.append(this.savedCredential);
    builder.append(", editButtonVisible=");
    builder.append(this.editButtonVisible);
    builder.append(", showCredentialTyeLabel=");
    String str = w0_2.l(builder, this.showCredentialTyeLabel, ")");
    return str;
  }
}
