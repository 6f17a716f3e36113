/*
 * Routes every subclass's display status and description through Components; both are final, so
 * subclasses cannot override them.
 */
package app.payment;

import app.model.PaymentStatus;
import options.Components;

public abstract class AbstractOption implements BaseOption {
  @Override
  public final PaymentStatus getDisplayStatus() {
    return Components.displayStatusOf(this);
  }

  @Override
  public final String getDescription() {
    return Components.descriptionOf(this);
  }
}
