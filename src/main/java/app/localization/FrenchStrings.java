package app.localization;

import java.util.Map;

/**
 * The "fr" dictionary read by StringResources. Its texts are not in the source, so the built-in
 * English texts stand in for them under the same keys.
 */
public abstract class FrenchStrings {
    public static final Map strings = LocalizedStrings.defaultStrings;
}
