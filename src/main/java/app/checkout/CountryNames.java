/*
 * Looks up a country's display name in a chosen language through java.util.Locale.
 */
package app.checkout;

import java.util.Locale;
import tp.AbstractUntypedDecoder;

public final class CountryNames {
    public static String getCountryName(String countryCode, String languageCode) {
        AbstractUntypedDecoder.checkParameterNotNull(countryCode, "countryCode");
        AbstractUntypedDecoder.checkParameterNotNull(languageCode, "languageCode");
        // A locale with only the country set; code "DE" with language "en" yields "Germany".
        String displayCountry = new Locale("", countryCode).getDisplayCountry(new Locale(languageCode));
        AbstractUntypedDecoder.requireNonNullWithMessage(displayCountry, "getDisplayCountry(...)");
        return displayCountry;
    }
}
