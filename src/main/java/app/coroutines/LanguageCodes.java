/*
 * Holds, in order, the language codes that LanguageRegistry turns into Language values.
 */
package app.coroutines;

public abstract class LanguageCodes {
   public static final String[] codes = new String[]{"en", "fr", "ar"};
}
