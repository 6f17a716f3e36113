/*
 * Holds a LanguageResolver, in a field named languageRepository, after a null check on the
 * constructor argument by name.
 */
package app.checkout;

import app.repository.LanguageResolver;
import tp.AbstractUntypedDecoder;

public final class LanguageDependencies {
    public final LanguageResolver languageRepository;

    public LanguageDependencies(LanguageResolver languageRepository) {
        AbstractUntypedDecoder.checkNotNullParameter(languageRepository, "languageRepository");
        this.languageRepository = languageRepository;
    }
}
