package app.model

/** A static CMS page; getContentKey() is the key the CMS content endpoint takes. */
enum class ContentRequest {
    TermsAndConditions,
    PrivacyPolicy,
    AboutUs;

    fun getContentKey(): String = when (this) {
        TermsAndConditions -> "TERMS_AND_CONDITIONS"
        PrivacyPolicy -> "PRIVACY_POLICY"
        AboutUs -> "ABOUT_US"
    }
}
