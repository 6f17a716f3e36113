package app.payment;

// Two distinct singleton instances share this class.
public final class NoOpAction extends AbstractPaymentAction {
   /**
    * Both instances come from the same constructor, so tell them apart by reference, not by type.
    */
   public static final NoOpAction INSTANCE = new NoOpAction();
   public static final NoOpAction SECOND_INSTANCE = new NoOpAction();
}
