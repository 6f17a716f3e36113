/*
 * Holds one FaqRepository in a public final field, after passing it to
 * RuntimeChecks.checkParameterNotNull.
 */
package app.checkout;

import app.repository.FaqRepository;
import runtime.RuntimeChecks;

public final class FaqHolder {
   public final FaqRepository faqRepository;

   public FaqHolder(FaqRepository faqRepository) {
      RuntimeChecks.checkParameterNotNull(faqRepository, "faqRepository");
      this.faqRepository = faqRepository;
   }
}
