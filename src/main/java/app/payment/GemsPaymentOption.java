/*
 * Holds a payment option together with a gems price, a gems balance and a sufficiency flag. The
 * constructor checks the required fields, and the getters return the stored values.
 * getDisplayStatus and getDescription hand this object to Components. equals, hashCode and
 * toString cover the same ten fields in declaration order.
 */
package app.payment;

import app.model.PaymentStatus;
import app.ui.auth.ModuleDsl;
import fields.HashUtils;
import hashing.BooleanHasher;
import options.Components;
import tp.d_2;

public final class GemsPaymentOption implements PaymentOption {
  public final String id;

  public final String imageUrl;

  public final String name;

  public final String channelId;

  public final String credentialId;

  public final PaymentStatus status;

  public final boolean isPreferred;

  /**
   * Stored exactly as passed; nothing in this class compares gemsPrice with gemsBalance to set it.
   */
  public final boolean isSufficientGemsBalance;

  public final long gemsPrice;

  public final long gemsBalance;

  public GemsPaymentOption(String id,
			String imageUrl,
			String name,
			String channelId,
			String credentialId,
			PaymentStatus status,
			boolean isPreferred,
			boolean isSufficientGemsBalance,
			long gemsPrice,
			long gemsBalance) {
    // Only id, name, channelId, credentialId and status pass through d_2.s0. imageUrl may be null,
    // and hashCode maps that to 0.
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
    this.isSufficientGemsBalance = isSufficientGemsBalance;
    this.gemsPrice = gemsPrice;
    this.gemsBalance = gemsBalance;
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
   * Implemented here because this class implements PaymentOption directly rather than extending
   * AbstractOption.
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
   * Returns false at the first differing field. status, the long fields and the boolean fields use
   * ==, and the strings go through d_2.a0. The class is final, so only another GemsPaymentOption
   * can match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof GemsPaymentOption)) {
      return false;
    }

    GemsPaymentOption gemsPaymentOption = (GemsPaymentOption) o;
    if (!d_2.a0(this.id, gemsPaymentOption.id)) {
      return false;
    }

    if (!d_2.a0(this.imageUrl, gemsPaymentOption.imageUrl)) {
      return false;
    }

    if (!d_2.a0(this.name, gemsPaymentOption.name)) {
      return false;
    }

    if (!d_2.a0(this.channelId, gemsPaymentOption.channelId)) {
      return false;
    }

    if (!d_2.a0(this.credentialId, gemsPaymentOption.credentialId)) {
      return false;
    }

    if (this.status != gemsPaymentOption.status) {
      return false;
    }

    if (this.isPreferred != gemsPaymentOption.isPreferred) {
      return false;
    }

    if (this.isSufficientGemsBalance != gemsPaymentOption.isSufficientGemsBalance) {
      return false;
    }

    if (this.gemsPrice != gemsPaymentOption.gemsPrice) {
      return false;
    }

    if (this.gemsBalance != gemsPaymentOption.gemsBalance) {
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
   * Folds the fields in declaration order with multiplier 31; id and status are dereferenced
   * without a null check. Long.hashCode XORs the upper and lower 32 bits, so a gemsBalance of 5
   * adds 5 and one of 4294967296 adds 1.
   */
  @Override
  public int hashCode() {
    int iHashCode = (this.id.hashCode() * 31) + ((this.imageUrl == null) ? 0 : this.imageUrl.hashCode());
    int iHashCombine = HashUtils.hashCombine(this.name, (iHashCode * 31), 31);
    int iHashCombine2 = HashUtils.hashCombine(this.credentialId, HashUtils.hashCombine(this.channelId, iHashCombine, 31), 31);
    int iHashCode2 = this.status.hashCode();
    int iCombineBoolean = BooleanHasher.combineBoolean(this.isPreferred, ((iHashCombine2 + iHashCode2) * 31), 31);
    // gemsBalance is added last with no further multiply, after isSufficientGemsBalance and
    // gemsPrice have been combined into the running value.
    return Long.hashCode(this.gemsBalance) + BooleanHasher.combineLong(this.gemsPrice, BooleanHasher.combineBoolean(this.isSufficientGemsBalance, iCombineBoolean, 31), 31);
  }

  /**
   * Produces Gems(id=..., gemsBalance=...) listing all ten fields. The last value and the closing
   * parenthesis go through ModuleDsl.buildString, whose result is returned.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    String s = "Gems(id=";
    builder.append(s);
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
    builder.append(", isSufficientGemsBalance=");
    builder.append(this.isSufficientGemsBalance);
    builder.append(", gemsPrice=");
    builder.append(this.gemsPrice);
    builder.append(", gemsBalance=");
    s = ModuleDsl.buildString(builder, this.gemsBalance, ")");
    return s;
  }
}
