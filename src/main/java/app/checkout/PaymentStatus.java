package app.checkout;

import app.repository.StaticContentLoader;
import tp.AbstractUntypedDecoder;

/** The static pages' content (StaticContentViewModel's getStaticContentHtmlUseCase), read through the loader. */
public final class PaymentStatus {
    public final StaticContentLoader contentLoader;

    public PaymentStatus(StaticContentLoader contentLoader) {
        AbstractUntypedDecoder.checkParameterNotNull(contentLoader, "contentLoader");
        this.contentLoader = contentLoader;
    }
}
