/*
 * Immutable choice of a payment channel plus an optional PaymentFormData and SavedCredentialData.
 * Only paymentChannel is required, and all three fields drive equality, hashing and the printed
 * form.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class SelectedMethod {

  public final PaymentChannel paymentChannel;

  public final PaymentFormData paymentFormData;

  public final SavedCredentialData savedCredentialData;

  /**
   * Only paymentChannel is null-checked. Either of the other two may be null and is stored as
   * given.
   */
  public SelectedMethod(PaymentChannel paymentChannel, PaymentFormData paymentFormData,
      SavedCredentialData savedCredentialData) {
    AbstractUntypedDecoder.checkParameterNotNull(paymentChannel, "paymentChannel");
    this.paymentChannel = paymentChannel;
    this.paymentFormData = paymentFormData;
    this.savedCredentialData = savedCredentialData;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof SelectedMethod)) return false;
    final SelectedMethod other = (SelectedMethod) obj;
    if (!(AbstractUntypedDecoder.objectsEqual(this.paymentChannel, other.paymentChannel))) return false;
    if (!(AbstractUntypedDecoder.objectsEqual(this.paymentFormData, other.paymentFormData))) return false;
    if (!(AbstractUntypedDecoder.objectsEqual(this.savedCredentialData, other.savedCredentialData))) return false;
    return true;
  }

  /**
   * Because result starts at 0, the first step leaves only paymentChannel's hash. With both
   * optional fields null, the hash is paymentChannel's hash times 961 (31*31).
   */
  @Override
  public final int hashCode() {
    int result = 0;
    final int prime = 31;
    result = prime * result + paymentChannel.hashCode();
    result = prime * result + (paymentFormData == null ? 0 : paymentFormData.hashCode());
    result = prime * result + (savedCredentialData == null ? 0 : savedCredentialData.hashCode());
    return result;
  }

  /**
   * Every field is appended by name, and a null optional field prints as the text null.
   */
  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("SelectedMethod(");
    sb.append("paymentChannel=");
    sb.append(paymentChannel);
    sb.append(", ");
    sb.append("paymentFormData=");
    sb.append(paymentFormData);
    sb.append(", ");
    sb.append("savedCredentialData=");
    sb.append(savedCredentialData);
    sb.append(")");
    return sb.toString();
  }
}
