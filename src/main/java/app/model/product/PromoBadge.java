/*
 * serializer() returns the lowercase DigitalCurrencySerializer.instance field as a raw
 * KSerializer.
 */
package app.model.product;

import kotlinx.serialization.KSerializer;

/**
 * Companion of DigitalCurrency.
 */
public final class PromoBadge {
    public final KSerializer serializer() {
        return DigitalCurrencySerializer.instance;
    }
}
