/*
 * Extends BaseOption with a channel id, a credential id, a stored status and a preferred flag.
 */
package app.payment;

import app.model.PaymentStatus;

public interface PaymentOption extends BaseOption {
  String getChannelId();

  boolean isPreferred();

  String getCredentialId();

  PaymentStatus getStatus();
}
