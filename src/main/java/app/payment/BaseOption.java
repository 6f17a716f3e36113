/*
 * Declares the id, name, display status and description that every option type exposes.
 */
package app.payment;

import app.model.PaymentStatus;

public interface BaseOption {
  String getId();

  PaymentStatus getDisplayStatus();

  String getDescription();

  String getName();
}
