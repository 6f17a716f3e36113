/*
 * Wraps one PromoCodeRepository in a public final field, assigned once after the argument passes a
 * not-null check.
 */
package app.checkout;

import app.repository.PromoCodeRepository;
import tp.AbstractUntypedDecoder;

public final class PromoCodeRepositoryHolder {
    public final PromoCodeRepository promoCodeRepository;

    public PromoCodeRepositoryHolder(PromoCodeRepository promoCodeRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(promoCodeRepository, "promoCodeRepository");
        this.promoCodeRepository = promoCodeRepository;
    }
}
