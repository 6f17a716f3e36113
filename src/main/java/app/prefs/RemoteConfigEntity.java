/*
 * Immutable, serializable record of 45 remote configuration values: 30 booleans, 8 strings and 7
 * longs. The serializer builds it through the mask-checked constructor, which refuses to finish
 * unless every presence bit is set, while other callers use the plain constructor, which takes the
 * values grouped by type. equals, hashCode and toString each walk all 45 fields in declaration
 * order. A new property must therefore be added to both constructors and all three methods, so
 * that equal objects still hash equally and print in full.
 */
package app.prefs;

import tp.AbstractUntypedDecoder;
import fields.HashUtils;
import hashing.BooleanHasher;
import nu.AppContextProvider;
import kotlinx.serialization.Serializable;

@Serializable
public final class RemoteConfigEntity {
    /**
     * Static companion created when the class is initialised; it is the one shared instance of its
     * provider type.
     */
    public static final RemoteConfigEntitySerializerProvider Companion = new RemoteConfigEntitySerializerProvider();
    /**
     * Every field is final and assigned once by whichever constructor runs, so an instance never
     * changes after construction; this declaration order is the order equals compares, hashCode
     * mixes and toString prints.
     */
    public final boolean isDeleteAccountEnabled;
    public final boolean isSelvodorSdkEnabled;
    public final boolean isContactUsViaEmailEnabled;
    public final boolean isContactUsViaWhatsappEnabled;
    public final boolean isMessageUsOnFacebookEnabled;
    public final boolean isSendUsDMOnInstagramEnabled;
    public final boolean isSendAMessageOnTwitterEnabled;
    public final boolean isConnectOnTikTokEnabled;
    public final boolean isContactUsFeedbackFormEnabled;
    /**
     * The eight string fields get no null check in either constructor; equals compares them
     * through AbstractUntypedDecoder.objectsEqual and toString prints a null one as the text null.
     */
    public final String contactUsEmailRecipient;
    public final String contactUsWhatsappNumber;
    public final String instagramId;
    public final String facebookId;
    public final String twitterId;
    public final String tiktokId;
    public final String accessTokenOrigin;
    public final String contactUsFeedbackFormUrl;
    public final boolean isAutofillEnabled;
    public final boolean enableVipRegistrationReminder;
    /**
     * The long fields are stored exactly as passed, with no range or sign check; equals compares
     * them with != and hashCode folds them in through BooleanHasher.mixLong.
     */
    public final long vipRegistrationReminderOffsetDays;
    public final long vipRegistrationReminderCount;
    public final boolean isAppRatingPromptEnabled;
    public final long appRatingPromptOffset;
    public final boolean isSocialSharingActivePromptEnabled;
    public final long socialSharingActivePromptOffset;
    public final boolean isContactUsLiveChatEnabled;
    public final boolean isAppPromoSocialSharingStaticEntryPointEnabled;
    public final boolean isFavoritesEnabled;
    public final boolean isHomeScreenOneTapEnabled;
    /**
     * Despite its is prefix this field is a long, so it is compared with !=, hashed through
     * mixLong and printed as a decimal number.
     */
    public final long isHomeScreenOneTapLimit;
    public final boolean isDealsTabEnabled;
    public final boolean isOnePageCheckoutEnabled;
    public final boolean isAppInboxEnabled;
    public final boolean isPromoCountdownEnabled;
    public final boolean isSignUpValueProposition;
    public final boolean isCalraTorHomeEnabledForNigeria;
    public final boolean isCalraTorProductEnabledForNigeria;
    /**
     * These two longs, like the other longs, are taken as given; nothing in this class enforces a
     * minimum, maximum or unit.
     */
    public final long calraTorHomeDelaySeconds;
    public final long calraTorHomeRefreshSpanSeconds;
    public final boolean isCdpEnabled;
    public final boolean isCalraTorProductEnabledForEgypt;
    public final boolean isCalraTorHomeEnabledForEgypt;
    public final boolean isUpsellBundleEnabled;
    public final boolean isAlgoliaVoiceSearchEnabled;
    public final boolean isSpendCdpBannerEnabled;

    // Used by the generated serializer; the masks require every property to be present.
    public RemoteConfigEntity(int flags1, int flags2, boolean isDeleteAccountEnabled, boolean isSelvodorSdkEnabled,
                              boolean isContactUsViaEmailEnabled, boolean isContactUsViaWhatsappEnabled,
                              boolean isMessageUsOnFacebookEnabled, boolean isSendUsDMOnInstagramEnabled,
                              boolean isSendAMessageOnTwitterEnabled, boolean isConnectOnTikTokEnabled,
                              boolean isContactUsFeedbackFormEnabled, String contactUsEmailRecipient,
                              String contactUsWhatsappNumber, String instagramId, String facebookId,
                              String twitterId, String tiktokId, String accessTokenOrigin,
                              String contactUsFeedbackFormUrl, boolean isAutofillEnabled,
                              boolean enableVipRegistrationReminder, long vipRegistrationReminderOffsetDays,
                              long vipRegistrationReminderCount, boolean isAppRatingPromptEnabled,
                              long appRatingPromptOffset, boolean isSocialSharingActivePromptEnabled,
                              long socialSharingActivePromptOffset, boolean isContactUsLiveChatEnabled,
                              boolean isAppPromoSocialSharingStaticEntryPointEnabled, boolean isFavoritesEnabled,
                              boolean isHomeScreenOneTapEnabled, long isHomeScreenOneTapLimit,
                              boolean isDealsTabEnabled, boolean isOnePageCheckoutEnabled, boolean isAppInboxEnabled,
                              boolean isPromoCountdownEnabled, boolean isSignUpValueProposition,
                              boolean isCalraTorHomeEnabledForNigeria, boolean isCalraTorProductEnabledForNigeria,
                              long calraTorHomeDelaySeconds, long calraTorHomeRefreshSpanSeconds,
                              boolean isCdpEnabled, boolean isCalraTorProductEnabledForEgypt,
                              boolean isCalraTorHomeEnabledForEgypt, boolean isUpsellBundleEnabled,
                              boolean isAlgoliaVoiceSearchEnabled, boolean isSpendCdpBannerEnabled) {
        // Both masks must be full: flags1 must be -1, all 32 bits set, and the low 13 bits of
        // flags2 must all be set, giving 32 + 13 = 45 bits in all, the same as the number of
        // properties. For example, flags1 = -1 with flags2 = 8190 gives 8190 & 0x1FFF = 8190,
        // which is not 8191, so construction fails. Bits of flags2 above bit 12 are masked off and
        // never affect the check.
        if ((8191 != (flags2 & 0x1FFF)) | (-1 != flags1)) {
            // Passes the received flag words together with the expected words, -1 and 8191, in
            // matching order, along with the serializer descriptor.
            AppContextProvider.throwMissingFieldException(new int[]{flags1, flags2}, new int[]{-1, 8191}, RemoteConfigEntitySerializer.DESCRIPTOR);
            // throw null guarantees that control never reaches the assignments below: if the
            // helper returned normally, this line would throw NullPointerException instead.
            throw null;
        }
        // Assignment follows declaration order, and each parameter is stored exactly as received,
        // with no range checks on the longs and no null checks on the strings.
        this.isDeleteAccountEnabled = isDeleteAccountEnabled;
        this.isSelvodorSdkEnabled = isSelvodorSdkEnabled;
        this.isContactUsViaEmailEnabled = isContactUsViaEmailEnabled;
        this.isContactUsViaWhatsappEnabled = isContactUsViaWhatsappEnabled;
        this.isMessageUsOnFacebookEnabled = isMessageUsOnFacebookEnabled;
        this.isSendUsDMOnInstagramEnabled = isSendUsDMOnInstagramEnabled;
        this.isSendAMessageOnTwitterEnabled = isSendAMessageOnTwitterEnabled;
        this.isConnectOnTikTokEnabled = isConnectOnTikTokEnabled;
        this.isContactUsFeedbackFormEnabled = isContactUsFeedbackFormEnabled;
        this.contactUsEmailRecipient = contactUsEmailRecipient;
        this.contactUsWhatsappNumber = contactUsWhatsappNumber;
        this.instagramId = instagramId;
        this.facebookId = facebookId;
        this.twitterId = twitterId;
        this.tiktokId = tiktokId;
        this.accessTokenOrigin = accessTokenOrigin;
        this.contactUsFeedbackFormUrl = contactUsFeedbackFormUrl;
        this.isAutofillEnabled = isAutofillEnabled;
        this.enableVipRegistrationReminder = enableVipRegistrationReminder;
        this.vipRegistrationReminderOffsetDays = vipRegistrationReminderOffsetDays;
        this.vipRegistrationReminderCount = vipRegistrationReminderCount;
        this.isAppRatingPromptEnabled = isAppRatingPromptEnabled;
        this.appRatingPromptOffset = appRatingPromptOffset;
        this.isSocialSharingActivePromptEnabled = isSocialSharingActivePromptEnabled;
        this.socialSharingActivePromptOffset = socialSharingActivePromptOffset;
        this.isContactUsLiveChatEnabled = isContactUsLiveChatEnabled;
        this.isAppPromoSocialSharingStaticEntryPointEnabled = isAppPromoSocialSharingStaticEntryPointEnabled;
        this.isFavoritesEnabled = isFavoritesEnabled;
        this.isHomeScreenOneTapEnabled = isHomeScreenOneTapEnabled;
        this.isHomeScreenOneTapLimit = isHomeScreenOneTapLimit;
        this.isDealsTabEnabled = isDealsTabEnabled;
        this.isOnePageCheckoutEnabled = isOnePageCheckoutEnabled;
        this.isAppInboxEnabled = isAppInboxEnabled;
        this.isPromoCountdownEnabled = isPromoCountdownEnabled;
        this.isSignUpValueProposition = isSignUpValueProposition;
        this.isCalraTorHomeEnabledForNigeria = isCalraTorHomeEnabledForNigeria;
        this.isCalraTorProductEnabledForNigeria = isCalraTorProductEnabledForNigeria;
        this.calraTorHomeDelaySeconds = calraTorHomeDelaySeconds;
        this.calraTorHomeRefreshSpanSeconds = calraTorHomeRefreshSpanSeconds;
        this.isCdpEnabled = isCdpEnabled;
        this.isCalraTorProductEnabledForEgypt = isCalraTorProductEnabledForEgypt;
        this.isCalraTorHomeEnabledForEgypt = isCalraTorHomeEnabledForEgypt;
        this.isUpsellBundleEnabled = isUpsellBundleEnabled;
        this.isAlgoliaVoiceSearchEnabled = isAlgoliaVoiceSearchEnabled;
        this.isSpendCdpBannerEnabled = isSpendCdpBannerEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference is equal without reading any field.
        if (this == o) {
            return true;
        }
        // A null argument or any object that is not a RemoteConfigEntity fails instanceof and
        // compares unequal; the class is final, so no subclass with extra state can be involved.
        if (!(o instanceof RemoteConfigEntity)) {
            return false;
        }
        // Fields are then checked one by one in declaration order, and the first difference
        // returns false, so the cost depends on how early two snapshots diverge.
        RemoteConfigEntity other = (RemoteConfigEntity) o;
        boolean isDeleteAccountEnabled = other.isDeleteAccountEnabled;
        if (this.isDeleteAccountEnabled != isDeleteAccountEnabled) {
            return false;
        }
        if (isSelvodorSdkEnabled != other.isSelvodorSdkEnabled) {
            return false;
        }
        if (isContactUsViaEmailEnabled != other.isContactUsViaEmailEnabled) {
            return false;
        }
        if (isContactUsViaWhatsappEnabled != other.isContactUsViaWhatsappEnabled) {
            return false;
        }
        if (isMessageUsOnFacebookEnabled != other.isMessageUsOnFacebookEnabled) {
            return false;
        }
        if (isSendUsDMOnInstagramEnabled != other.isSendUsDMOnInstagramEnabled) {
            return false;
        }
        if (isSendAMessageOnTwitterEnabled != other.isSendAMessageOnTwitterEnabled) {
            return false;
        }
        if (isConnectOnTikTokEnabled != other.isConnectOnTikTokEnabled) {
            return false;
        }
        if (isContactUsFeedbackFormEnabled != other.isContactUsFeedbackFormEnabled) {
            return false;
        }
        // String fields are delegated to AbstractUntypedDecoder.objectsEqual rather than compared
        // with ==, while the primitive fields around them use != directly.
        if (!AbstractUntypedDecoder.objectsEqual(contactUsEmailRecipient, other.contactUsEmailRecipient)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(contactUsWhatsappNumber, other.contactUsWhatsappNumber)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(instagramId, other.instagramId)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(facebookId, other.facebookId)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(twitterId, other.twitterId)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(tiktokId, other.tiktokId)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(accessTokenOrigin, other.accessTokenOrigin)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(contactUsFeedbackFormUrl, other.contactUsFeedbackFormUrl)) {
            return false;
        }
        // Comparison returns to primitives here; the remaining 29 fields are booleans and longs
        // only, so no helper call is needed for them.
        if (isAutofillEnabled != other.isAutofillEnabled) {
            return false;
        }
        if (enableVipRegistrationReminder != other.enableVipRegistrationReminder) {
            return false;
        }
        if (vipRegistrationReminderOffsetDays != other.vipRegistrationReminderOffsetDays) {
            return false;
        }
        if (vipRegistrationReminderCount != other.vipRegistrationReminderCount) {
            return false;
        }
        if (isAppRatingPromptEnabled != other.isAppRatingPromptEnabled) {
            return false;
        }
        if (appRatingPromptOffset != other.appRatingPromptOffset) {
            return false;
        }
        if (isSocialSharingActivePromptEnabled != other.isSocialSharingActivePromptEnabled) {
            return false;
        }
        if (socialSharingActivePromptOffset != other.socialSharingActivePromptOffset) {
            return false;
        }
        if (isContactUsLiveChatEnabled != other.isContactUsLiveChatEnabled) {
            return false;
        }
        if (isAppPromoSocialSharingStaticEntryPointEnabled != other.isAppPromoSocialSharingStaticEntryPointEnabled) {
            return false;
        }
        if (isFavoritesEnabled != other.isFavoritesEnabled) {
            return false;
        }
        if (isHomeScreenOneTapEnabled != other.isHomeScreenOneTapEnabled) {
            return false;
        }
        // This long field is compared by value, like the other six longs.
        if (isHomeScreenOneTapLimit != other.isHomeScreenOneTapLimit) {
            return false;
        }
        if (isDealsTabEnabled != other.isDealsTabEnabled) {
            return false;
        }
        if (isOnePageCheckoutEnabled != other.isOnePageCheckoutEnabled) {
            return false;
        }
        if (isAppInboxEnabled != other.isAppInboxEnabled) {
            return false;
        }
        if (isPromoCountdownEnabled != other.isPromoCountdownEnabled) {
            return false;
        }
        if (isSignUpValueProposition != other.isSignUpValueProposition) {
            return false;
        }
        if (isCalraTorHomeEnabledForNigeria != other.isCalraTorHomeEnabledForNigeria) {
            return false;
        }
        if (isCalraTorProductEnabledForNigeria != other.isCalraTorProductEnabledForNigeria) {
            return false;
        }
        if (calraTorHomeDelaySeconds != other.calraTorHomeDelaySeconds) {
            return false;
        }
        if (calraTorHomeRefreshSpanSeconds != other.calraTorHomeRefreshSpanSeconds) {
            return false;
        }
        if (isCdpEnabled != other.isCdpEnabled) {
            return false;
        }
        if (isCalraTorProductEnabledForEgypt != other.isCalraTorProductEnabledForEgypt) {
            return false;
        }
        if (isCalraTorHomeEnabledForEgypt != other.isCalraTorHomeEnabledForEgypt) {
            return false;
        }
        if (isUpsellBundleEnabled != other.isUpsellBundleEnabled) {
            return false;
        }
        if (isAlgoliaVoiceSearchEnabled != other.isAlgoliaVoiceSearchEnabled) {
            return false;
        }
        // The last comparison is returned directly, so two instances are equal only when all 45
        // fields match; hashCode must keep covering the same 45 fields for hash-based collections
        // to behave.
        return isSpendCdpBannerEnabled == other.isSpendCdpBannerEnabled;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the first boolean times 31; Boolean.hashCode gives 1231 for true and
        // 1237 for false, so the seed is 38161 or 38347.
        int hash = Boolean.hashCode(isDeleteAccountEnabled) * 31;
        // Each following field is folded in with multiplier 31 in declaration order; swapping two
        // of these calls changes the result for the same data, so the order here should stay in
        // step with equals.
        hash = BooleanHasher.mixBoolean(isSelvodorSdkEnabled, hash, 31);
        hash = BooleanHasher.mixBoolean(isContactUsViaEmailEnabled, hash, 31);
        hash = BooleanHasher.mixBoolean(isContactUsViaWhatsappEnabled, hash, 31);
        hash = BooleanHasher.mixBoolean(isMessageUsOnFacebookEnabled, hash, 31);
        hash = BooleanHasher.mixBoolean(isSendUsDMOnInstagramEnabled, hash, 31);
        hash = BooleanHasher.mixBoolean(isSendAMessageOnTwitterEnabled, hash, 31);
        hash = BooleanHasher.mixBoolean(isConnectOnTikTokEnabled, hash, 31);
        hash = BooleanHasher.mixBoolean(isContactUsFeedbackFormEnabled, hash, 31);
        // Strings are mixed through HashUtils.mixString; whatever that helper does with a null
        // string must agree with how objectsEqual treats null in equals, or equal objects could
        // hash differently.
        hash = HashUtils.mixString(contactUsEmailRecipient, hash, 31);
        hash = HashUtils.mixString(contactUsWhatsappNumber, hash, 31);
        hash = HashUtils.mixString(instagramId, hash, 31);
        hash = HashUtils.mixString(facebookId, hash, 31);
        hash = HashUtils.mixString(twitterId, hash, 31);
        hash = HashUtils.mixString(tiktokId, hash, 31);
        hash = HashUtils.mixString(accessTokenOrigin, hash, 31);
        hash = HashUtils.mixString(contactUsFeedbackFormUrl, hash, 31);
        hash = BooleanHasher.mixBoolean(isAutofillEnabled, hash, 31);
        hash = BooleanHasher.mixBoolean(enableVipRegistrationReminder, hash, 31);
        // Longs are mixed through BooleanHasher.mixLong, the booleans through mixBoolean, each
        // chosen by the field's type rather than its name.
        hash = BooleanHasher.mixLong(vipRegistrationReminderOffsetDays, hash, 31);
        hash = BooleanHasher.mixLong(vipRegistrationReminderCount, hash, 31);
        hash = BooleanHasher.mixBoolean(isAppRatingPromptEnabled, hash, 31);
        hash = BooleanHasher.mixLong(appRatingPromptOffset, hash, 31);
        hash = BooleanHasher.mixBoolean(isSocialSharingActivePromptEnabled, hash, 31);
        hash = BooleanHasher.mixLong(socialSharingActivePromptOffset, hash, 31);
        hash = BooleanHasher.mixBoolean(isContactUsLiveChatEnabled, hash, 31);
        hash = BooleanHasher.mixBoolean(isAppPromoSocialSharingStaticEntryPointEnabled, hash, 31);
        hash = BooleanHasher.mixBoolean(isFavoritesEnabled, hash, 31);
        hash = BooleanHasher.mixBoolean(isHomeScreenOneTapEnabled, hash, 31);
        // This long field goes through mixLong despite its is prefix.
        hash = BooleanHasher.mixLong(isHomeScreenOneTapLimit, hash, 31);
        hash = BooleanHasher.mixBoolean(isDealsTabEnabled, hash, 31);
        hash = BooleanHasher.mixBoolean(isOnePageCheckoutEnabled, hash, 31);
        hash = BooleanHasher.mixBoolean(isAppInboxEnabled, hash, 31);
        hash = BooleanHasher.mixBoolean(isPromoCountdownEnabled, hash, 31);
        hash = BooleanHasher.mixBoolean(isSignUpValueProposition, hash, 31);
        hash = BooleanHasher.mixBoolean(isCalraTorHomeEnabledForNigeria, hash, 31);
        hash = BooleanHasher.mixBoolean(isCalraTorProductEnabledForNigeria, hash, 31);
        hash = BooleanHasher.mixLong(calraTorHomeDelaySeconds, hash, 31);
        hash = BooleanHasher.mixLong(calraTorHomeRefreshSpanSeconds, hash, 31);
        hash = BooleanHasher.mixBoolean(isCdpEnabled, hash, 31);
        hash = BooleanHasher.mixBoolean(isCalraTorProductEnabledForEgypt, hash, 31);
        hash = BooleanHasher.mixBoolean(isCalraTorHomeEnabledForEgypt, hash, 31);
        hash = BooleanHasher.mixBoolean(isUpsellBundleEnabled, hash, 31);
        hash = BooleanHasher.mixBoolean(isAlgoliaVoiceSearchEnabled, hash, 31);
        // The last field is added without another multiply by 31, so it only shifts the result by
        // 1231 or 1237; int overflow along the way wraps silently, which does not harm a hash
        // code.
        return Boolean.hashCode(isSpendCdpBannerEnabled) + hash;
    }

    @Override
    public final String toString() {
        // Builds text such as RemoteConfigEntity(isDeleteAccountEnabled=true,
        // isSelvodorSdkEnabled=false, ...) with all 45 fields in declaration order; StringBuilder
        // prints booleans as true or false, longs in decimal and a null string as null.
        StringBuilder s = new StringBuilder("RemoteConfigEntity(isDeleteAccountEnabled=");
        s.append(isDeleteAccountEnabled);
        s.append(", isSelvodorSdkEnabled=");
        s.append(isSelvodorSdkEnabled);
        s.append(", isContactUsViaEmailEnabled=");
        s.append(isContactUsViaEmailEnabled);
        s.append(", isContactUsViaWhatsappEnabled=");
        s.append(isContactUsViaWhatsappEnabled);
        s.append(", isMessageUsOnFacebookEnabled=");
        s.append(isMessageUsOnFacebookEnabled);
        s.append(", isSendUsDMOnInstagramEnabled=");
        s.append(isSendUsDMOnInstagramEnabled);
        s.append(", isSendAMessageOnTwitterEnabled=");
        s.append(isSendAMessageOnTwitterEnabled);
        s.append(", isConnectOnTikTokEnabled=");
        s.append(isConnectOnTikTokEnabled);
        s.append(", isContactUsFeedbackFormEnabled=");
        s.append(isContactUsFeedbackFormEnabled);
        s.append(", contactUsEmailRecipient=");
        // String values are appended raw, without quotes or escaping, so a value containing a
        // comma or an equals sign looks like extra fields in the output.
        s.append(contactUsEmailRecipient);
        s.append(", contactUsWhatsappNumber=");
        s.append(contactUsWhatsappNumber);
        s.append(", instagramId=");
        s.append(instagramId);
        s.append(", facebookId=");
        s.append(facebookId);
        s.append(", twitterId=");
        s.append(twitterId);
        s.append(", tiktokId=");
        s.append(tiktokId);
        s.append(", accessTokenOrigin=");
        s.append(accessTokenOrigin);
        s.append(", contactUsFeedbackFormUrl=");
        s.append(contactUsFeedbackFormUrl);
        s.append(", isAutofillEnabled=");
        s.append(isAutofillEnabled);
        s.append(", enableVipRegistrationReminder=");
        s.append(enableVipRegistrationReminder);
        s.append(", vipRegistrationReminderOffsetDays=");
        s.append(vipRegistrationReminderOffsetDays);
        s.append(", vipRegistrationReminderCount=");
        s.append(vipRegistrationReminderCount);
        s.append(", isAppRatingPromptEnabled=");
        s.append(isAppRatingPromptEnabled);
        s.append(", appRatingPromptOffset=");
        s.append(appRatingPromptOffset);
        s.append(", isSocialSharingActivePromptEnabled=");
        s.append(isSocialSharingActivePromptEnabled);
        s.append(", socialSharingActivePromptOffset=");
        s.append(socialSharingActivePromptOffset);
        s.append(", isContactUsLiveChatEnabled=");
        s.append(isContactUsLiveChatEnabled);
        s.append(", isAppPromoSocialSharingStaticEntryPointEnabled=");
        s.append(isAppPromoSocialSharingStaticEntryPointEnabled);
        s.append(", isFavoritesEnabled=");
        s.append(isFavoritesEnabled);
        s.append(", isHomeScreenOneTapEnabled=");
        s.append(isHomeScreenOneTapEnabled);
        // The long is printed in decimal, not as true or false, despite the is prefix in its
        // label.
        s.append(", isHomeScreenOneTapLimit=");
        s.append(isHomeScreenOneTapLimit);
        s.append(", isDealsTabEnabled=");
        s.append(isDealsTabEnabled);
        s.append(", isOnePageCheckoutEnabled=");
        s.append(isOnePageCheckoutEnabled);
        s.append(", isAppInboxEnabled=");
        s.append(isAppInboxEnabled);
        s.append(", isPromoCountdownEnabled=");
        s.append(isPromoCountdownEnabled);
        s.append(", isSignUpValueProposition=");
        s.append(isSignUpValueProposition);
        s.append(", isCalraTorHomeEnabledForNigeria=");
        s.append(isCalraTorHomeEnabledForNigeria);
        s.append(", isCalraTorProductEnabledForNigeria=");
        s.append(isCalraTorProductEnabledForNigeria);
        s.append(", calraTorHomeDelaySeconds=");
        s.append(calraTorHomeDelaySeconds);
        s.append(", calraTorHomeRefreshSpanSeconds=");
        s.append(calraTorHomeRefreshSpanSeconds);
        s.append(", isCdpEnabled=");
        s.append(isCdpEnabled);
        s.append(", isCalraTorProductEnabledForEgypt=");
        s.append(isCalraTorProductEnabledForEgypt);
        s.append(", isCalraTorHomeEnabledForEgypt=");
        s.append(isCalraTorHomeEnabledForEgypt);
        s.append(", isUpsellBundleEnabled=");
        s.append(isUpsellBundleEnabled);
        s.append(", isAlgoliaVoiceSearchEnabled=");
        s.append(isAlgoliaVoiceSearchEnabled);
        s.append(", isSpendCdpBannerEnabled=");
        // The final value and the closing ")" are added by HashUtils.appendLast rather than
        // by another append.
        return HashUtils.appendLast(s, isSpendCdpBannerEnabled, ")");
    }

    /**
     * Plain constructor with no presence check. Parameters come grouped by type, first the seven
     * longs, then the eight strings, then the 30 booleans, which differs from field order. Many
     * neighbouring parameters share a type, so swapping two arguments at a call site compiles
     * silently and stores values in the wrong fields; callers must match this exact order.
     */
    public RemoteConfigEntity(long vipRegistrationReminderOffsetDays, long vipRegistrationReminderCount,
                              long appRatingPromptOffset, long socialSharingActivePromptOffset,
                              long isHomeScreenOneTapLimit, long calraTorHomeDelaySeconds,
                              long calraTorHomeRefreshSpanSeconds,
                              String contactUsEmailRecipient, String contactUsWhatsappNumber,
                              String instagramId, String facebookId, String twitterId,
                              String tiktokId, String accessTokenOrigin, String contactUsFeedbackFormUrl,
                              boolean isDeleteAccountEnabled, boolean isSelvodorSdkEnabled,
                              boolean isContactUsViaEmailEnabled, boolean isContactUsViaWhatsappEnabled,
                              boolean isMessageUsOnFacebookEnabled, boolean isSendUsDMOnInstagramEnabled,
                              boolean isSendAMessageOnTwitterEnabled, boolean isConnectOnTikTokEnabled,
                              boolean isContactUsFeedbackFormEnabled, boolean isAutofillEnabled,
                              boolean enableVipRegistrationReminder, boolean isAppRatingPromptEnabled,
                              boolean isSocialSharingActivePromptEnabled, boolean isContactUsLiveChatEnabled,
                              boolean isAppPromoSocialSharingStaticEntryPointEnabled,
                              boolean isFavoritesEnabled, boolean isHomeScreenOneTapEnabled,
                              boolean isDealsTabEnabled, boolean isOnePageCheckoutEnabled,
                              boolean isAppInboxEnabled, boolean isPromoCountdownEnabled,
                              boolean isSignUpValueProposition, boolean isCalraTorHomeEnabledForNigeria,
                              boolean isCalraTorProductEnabledForNigeria, boolean isCdpEnabled,
                              boolean isCalraTorProductEnabledForEgypt,
                              boolean isCalraTorHomeEnabledForEgypt, boolean isUpsellBundleEnabled,
                              boolean isAlgoliaVoiceSearchEnabled, boolean isSpendCdpBannerEnabled) {
        // All 45 fields are assigned here as well; a field added to the class must also be added
        // here and in the serializer constructor, because Java rejects a final field left
        // unassigned by any constructor.
        this.isDeleteAccountEnabled = isDeleteAccountEnabled;
        this.isSelvodorSdkEnabled = isSelvodorSdkEnabled;
        this.isContactUsViaEmailEnabled = isContactUsViaEmailEnabled;
        this.isContactUsViaWhatsappEnabled = isContactUsViaWhatsappEnabled;
        this.isMessageUsOnFacebookEnabled = isMessageUsOnFacebookEnabled;
        this.isSendUsDMOnInstagramEnabled = isSendUsDMOnInstagramEnabled;
        this.isSendAMessageOnTwitterEnabled = isSendAMessageOnTwitterEnabled;
        this.isConnectOnTikTokEnabled = isConnectOnTikTokEnabled;
        this.isContactUsFeedbackFormEnabled = isContactUsFeedbackFormEnabled;
        this.contactUsEmailRecipient = contactUsEmailRecipient;
        this.contactUsWhatsappNumber = contactUsWhatsappNumber;
        this.instagramId = instagramId;
        this.facebookId = facebookId;
        this.twitterId = twitterId;
        this.tiktokId = tiktokId;
        this.accessTokenOrigin = accessTokenOrigin;
        this.contactUsFeedbackFormUrl = contactUsFeedbackFormUrl;
        this.isAutofillEnabled = isAutofillEnabled;
        this.enableVipRegistrationReminder = enableVipRegistrationReminder;
        this.vipRegistrationReminderOffsetDays = vipRegistrationReminderOffsetDays;
        this.vipRegistrationReminderCount = vipRegistrationReminderCount;
        this.isAppRatingPromptEnabled = isAppRatingPromptEnabled;
        this.appRatingPromptOffset = appRatingPromptOffset;
        this.isSocialSharingActivePromptEnabled = isSocialSharingActivePromptEnabled;
        this.socialSharingActivePromptOffset = socialSharingActivePromptOffset;
        this.isContactUsLiveChatEnabled = isContactUsLiveChatEnabled;
        this.isAppPromoSocialSharingStaticEntryPointEnabled = isAppPromoSocialSharingStaticEntryPointEnabled;
        this.isFavoritesEnabled = isFavoritesEnabled;
        this.isHomeScreenOneTapEnabled = isHomeScreenOneTapEnabled;
        this.isHomeScreenOneTapLimit = isHomeScreenOneTapLimit;
        this.isDealsTabEnabled = isDealsTabEnabled;
        this.isOnePageCheckoutEnabled = isOnePageCheckoutEnabled;
        this.isAppInboxEnabled = isAppInboxEnabled;
        this.isPromoCountdownEnabled = isPromoCountdownEnabled;
        this.isSignUpValueProposition = isSignUpValueProposition;
        this.isCalraTorHomeEnabledForNigeria = isCalraTorHomeEnabledForNigeria;
        this.isCalraTorProductEnabledForNigeria = isCalraTorProductEnabledForNigeria;
        this.calraTorHomeDelaySeconds = calraTorHomeDelaySeconds;
        this.calraTorHomeRefreshSpanSeconds = calraTorHomeRefreshSpanSeconds;
        this.isCdpEnabled = isCdpEnabled;
        this.isCalraTorProductEnabledForEgypt = isCalraTorProductEnabledForEgypt;
        this.isCalraTorHomeEnabledForEgypt = isCalraTorHomeEnabledForEgypt;
        this.isUpsellBundleEnabled = isUpsellBundleEnabled;
        this.isAlgoliaVoiceSearchEnabled = isAlgoliaVoiceSearchEnabled;
        this.isSpendCdpBannerEnabled = isSpendCdpBannerEnabled;
    }
}
