package app.model;

import app.payments.BundlesSortingRules;

/**
 * Static factories of model values that the shrinker gathered under one name.
 */
public final class Defaults {
    private Defaults() {
    }

    /** A phone number field not checked yet, with [text] (empty when null) and no country. */
    public static app.ui.input.PhoneNumberTextFieldState phoneNumberField(String text) {
        return new app.ui.input.PhoneNumberTextFieldState(app.ui.input.Valid.unvalidated, true, text == null ? "" : text, null, null);
    }

    /** A product identifier from a deep-link identifier: ItemId when all digits, else Slug3. */
    public static AbstractPlaceholder create(String identifier) {
        return productIdentifier(identifier);
    }

    /** A product identifier from a deep-link identifier: ItemId when all digits, else Slug3. */
    public static AbstractPlaceholder productIdentifier(String identifier) {
        return IdentifierText.isId(identifier) ? new ItemId(identifier) : new Slug3(identifier);
    }

    /**
     * Parses the productBundleOrdering setting, "field" or "field:order" (also with ',' or a
     * space between them): the order is descending for "desc"/"descending", ascending otherwise.
     * A blank value has no field and throws IllegalArgumentException.
     */
    public static BundlesSortingRules parseBundleOrdering(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        String[] parts = value.trim().split("[:,\\s]+");
        if (parts.length == 0 || parts[0].isEmpty()) {
            throw new IllegalArgumentException("No bundle ordering field in \"" + value + "\"");
        }
        SortType order = SortType.Ascending;
        if (parts.length > 1 && (parts[1].equalsIgnoreCase("desc") || parts[1].equalsIgnoreCase("descending"))) {
            order = SortType.Descending;
        }
        return new BundlesSortingRules(parts[0], order);
    }
}
