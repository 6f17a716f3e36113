package app.promo;

import core.MessageBase;

public abstract class IdRanges {
   /**
    * The second range starts at 744, right after this one's 743, leaving no gap.
    */
   public static final MessageBase firstRange = new MessageBase(360, 743, 1);
   public static final MessageBase secondRange = new MessageBase(744, 1023, 1);
}
