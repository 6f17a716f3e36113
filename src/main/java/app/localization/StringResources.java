/*
 * Looks up a user-facing string by language code and StringIds key. It picks one of three
 * dictionaries, reads the entry under the key's getId value, and throws rather than returning
 * null.
 */
package app.localization;

import app.coroutines.Language;

import tp.AbstractUntypedDecoder;

public abstract class StringResources {
    /**
     * These are the codes getString accepts, matched exactly, so a code like "en-US" reaches the
     * unsupported-language exception.
     */
    public static final String[] supportedLanguages = {"en", "fr", "ar"};

    /**
     * Get string by key
     */
    public static String getString(String languageCode, StringIds key) {
        AbstractUntypedDecoder.checkParameterNotNull(languageCode, "languageCode");
        AbstractUntypedDecoder.checkParameterNotNull(key, "key");
        Language lang = Language.English;
        String value;
        if (AbstractUntypedDecoder.objectsEqual(languageCode, "en")) {
            value = (String) LocalizedStrings.defaultStrings.get(key.getId());
        } else if (AbstractUntypedDecoder.objectsEqual(languageCode, "fr")) {
            value = (String) FrenchStrings.strings.get(key.getId());
        } else if (AbstractUntypedDecoder.objectsEqual(languageCode, "ar")) {
            value = (String) ArabicStrings.strings.get(key.getId());
        } else {
            throw new IllegalStateException("Language is not supported. No string dictionary for a given language: ".concat(languageCode));
        }
        // A key missing from the chosen dictionary throws; there is no fallback to English.
        if (value == null) {
            throw new IllegalStateException("Can not find required string.");
        } else {
            return value;
        }
    }
}
