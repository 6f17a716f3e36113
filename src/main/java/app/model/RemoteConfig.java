/*
 * Holds one immutable snapshot of app settings: 30 boolean switches, 7 long counts and offsets,
 * and 8 required Strings for contact addresses, social ids, a token origin and a feedback form
 * url. Equality, hashing and toString all visit the 45 fields in the constructor's assignment
 * order, not the declaration order. A new field has to be placed at the same point in the
 * assignments, equals, hashCode and toString to keep them in step. Every String is checked before
 * any field is set, and the fields are final, so nothing changes after construction.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import fields.HashUtils;
import hashing.BooleanHasher;
import tp.AbstractUntypedDecoder;

public final class RemoteConfig {
    /**
     * Like the other seven String fields, passed to checkParameterNotNull before any assignment
     * and hashed through HashUtils.hashString; in the hash chain it sits just after tiktokId and
     * before contactUsFeedbackFormUrl.
     */
    public final String accessTokenOrigin;
    /**
     * A long compared with != in equals and folded into the hash by BooleanHasher.hashLong,
     * between isAppRatingPromptEnabled and isSocialSharingActivePromptEnabled.
     */
    public final long appRatingPromptOffset;
    /**
     * The first String in every ordering, following the nine leading contact and SDK switches; its
     * hash step takes the value built from those nine booleans.
     */
    public final String contactUsEmailRecipient;
    /**
     * The last of the eight Strings in assignment and hash order, after accessTokenOrigin;
     * isAutofillEnabled follows it.
     */
    public final String contactUsFeedbackFormUrl;
    /**
     * Second String in every ordering, right after contactUsEmailRecipient and before instagramId.
     */
    public final String contactUsWhatsappNumber;
    /**
     * Assigned, compared and hashed right after isAutofillEnabled and before the two
     * vipRegistrationReminder longs, even though it is declared near the top.
     */
    public final boolean enableVipRegistrationReminder;
    /**
     * Hashed after instagramId and before twitterId; the social ids run instagram, facebook,
     * twitter, tiktok in every ordering, not in declaration order.
     */
    public final String facebookId;
    public final String instagramId;
    /**
     * Next to last in every ordering; its hashBoolean call is the outermost one before
     * isSpendCdpBannerEnabled is added.
     */
    public final boolean isAlgoliaVoiceSearchEnabled;
    public final boolean isAppInboxEnabled;
    /**
     * Follows isContactUsLiveChatEnabled and precedes isFavoritesEnabled in assignments, equals,
     * hashCode and toString.
     */
    public final boolean isAppPromoSocialSharingStaticEntryPointEnabled;
    /**
     * Directly precedes appRatingPromptOffset in every ordering and comes right after
     * vipRegistrationReminderCount.
     */
    public final boolean isAppRatingPromptEnabled;
    public final boolean isAutofillEnabled;
    /**
     * Comes after the two calraTor long settings and before the Egypt switches in every ordering.
     */
    public final boolean isCdpEnabled;
    public final boolean isConnectOnTikTokEnabled;
    public final boolean isContactUsFeedbackFormEnabled;
    /**
     * Unlike most contact switches, it is not in the leading group of nine; it sits after
     * socialSharingActivePromptOffset.
     */
    public final boolean isContactUsLiveChatEnabled;
    public final boolean isContactUsViaEmailEnabled;
    public final boolean isContactUsViaWhatsappEnabled;
    public final boolean isDealsTabEnabled;
    /**
     * First in assignments, equals, hashCode and toString. Its Boolean.hashCode, 1231 for true and
     * 1237 for false, multiplied by 31 seeds the hash chain, so true starts it at 38161.
     */
    public final boolean isDeleteAccountEnabled;
    public final boolean isFavoritesEnabled;
    /**
     * Directly precedes isHomeScreenOneTapLimit, which isDealsTabEnabled then follows.
     */
    public final boolean isHomeScreenOneTapEnabled;
    /**
     * A long despite its is prefix: equals compares it with != and hashCode uses
     * BooleanHasher.hashLong, not hashBoolean, so changing its type means changing both.
     */
    public final long isHomeScreenOneTapLimit;
    public final boolean isMessageUsOnFacebookEnabled;
    /**
     * Second in every ordering; its hashBoolean step receives the seed built from
     * isDeleteAccountEnabled.
     */
    public final boolean isSelvodorSdkEnabled;
    public final boolean isOnePageCheckoutEnabled;
    public final boolean isPromoCountdownEnabled;
    public final boolean isSendAMessageOnTwitterEnabled;
    public final boolean isSendUsDMOnInstagramEnabled;
    /**
     * A boolean despite lacking an Enabled suffix; it is the last switch before the Nigeria pair.
     */
    public final boolean isSignUpValueProposition;
    /**
     * The Egypt switches come after isCdpEnabled, while the Nigeria pair comes before the calraTor
     * long settings, so the two country pairs are not adjacent in any ordering.
     */
    public final boolean isCalraTorHomeEnabledForEgypt;
    public final boolean isCalraTorHomeEnabledForNigeria;
    public final boolean isCalraTorProductEnabledForEgypt;
    public final boolean isCalraTorProductEnabledForNigeria;
    public final boolean isSocialSharingActivePromptEnabled;
    /**
     * Last in every ordering; hashCode adds its Boolean.hashCode to the folded value of the other
     * 44 fields without a further multiply.
     */
    public final boolean isSpendCdpBannerEnabled;
    /**
     * Follows the Egypt product switch and precedes isAlgoliaVoiceSearchEnabled.
     */
    public final boolean isUpsellBundleEnabled;
    /**
     * Sixth String, hashed after twitterId and before accessTokenOrigin.
     */
    public final String tiktokId;
    public final String twitterId;
    /**
     * These two values are hashed between isCalraTorProductEnabledForNigeria and isCdpEnabled,
     * following the assignment order rather than this declaration order.
     */
    public final long calraTorHomeDelaySeconds;
    public final long calraTorHomeRefreshSpanSeconds;
    /**
     * Hashed and compared right after isSocialSharingActivePromptEnabled, pairing that prompt
     * switch with its offset.
     */
    public final long socialSharingActivePromptOffset;
    /**
     * Hashed after vipRegistrationReminderOffsetDays even though it is declared before it, because
     * the chain follows assignment order.
     */
    public final long vipRegistrationReminderCount;
    /**
     * The first constructor parameter but the twentieth field assigned; equals and hashCode use
     * the assignment position.
     */
    public final long vipRegistrationReminderOffsetDays;

    /**
     * Parameters come as seven longs, eight Strings and thirty booleans, an order unlike both the
     * declarations and the assignments. Because neighbouring booleans and longs share types, two
     * swapped arguments still compile and land in the wrong fields, so callers must match names to
     * positions by hand.
     */
    public RemoteConfig(long vipRegistrationReminderOffsetDays, long vipRegistrationReminderCount, long appRatingPromptOffset, long socialSharingActivePromptOffset, long isHomeScreenOneTapLimit, long calraTorHomeDelaySeconds, long calraTorHomeRefreshSpanSeconds, String contactUsEmailRecipient, String contactUsWhatsappNumber, String instagramId, String facebookId, String twitterId, String tiktokId, String accessTokenOrigin, String contactUsFeedbackFormUrl, boolean isDeleteAccountEnabled, boolean isSelvodorSdkEnabled, boolean isContactUsViaEmailEnabled, boolean isContactUsViaWhatsappEnabled, boolean isMessageUsOnFacebookEnabled, boolean isSendUsDMOnInstagramEnabled, boolean isSendAMessageOnTwitterEnabled, boolean isConnectOnTikTokEnabled, boolean isContactUsFeedbackFormEnabled, boolean isAutofillEnabled, boolean enableVipRegistrationReminder, boolean isAppRatingPromptEnabled, boolean isSocialSharingActivePromptEnabled, boolean isContactUsLiveChatEnabled, boolean isAppPromoSocialSharingStaticEntryPointEnabled, boolean isFavoritesEnabled, boolean isAppInboxEnabled, boolean isHomeScreenOneTapEnabled, boolean isDealsTabEnabled, boolean isOnePageCheckoutEnabled, boolean isPromoCountdownEnabled, boolean isSignUpValueProposition, boolean isCalraTorHomeEnabledForNigeria, boolean isCalraTorProductEnabledForNigeria, boolean isCdpEnabled, boolean isCalraTorHomeEnabledForEgypt, boolean isCalraTorProductEnabledForEgypt, boolean isUpsellBundleEnabled, boolean isAlgoliaVoiceSearchEnabled, boolean isSpendCdpBannerEnabled) {
        // All eight Strings go through checkParameterNotNull before the first field is assigned,
        // and hashCode and toString then use them without null guards of their own.
        AbstractUntypedDecoder.checkParameterNotNull(contactUsEmailRecipient, "contactUsEmailRecipient");
        AbstractUntypedDecoder.checkParameterNotNull(contactUsWhatsappNumber, "contactUsWhatsappNumber");
        AbstractUntypedDecoder.checkParameterNotNull(instagramId, "instagramId");
        AbstractUntypedDecoder.checkParameterNotNull(facebookId, "facebookId");
        AbstractUntypedDecoder.checkParameterNotNull(twitterId, "twitterId");
        AbstractUntypedDecoder.checkParameterNotNull(tiktokId, "tiktokId");
        AbstractUntypedDecoder.checkParameterNotNull(accessTokenOrigin, "accessTokenOrigin");
        AbstractUntypedDecoder.checkParameterNotNull(contactUsFeedbackFormUrl, "contactUsFeedbackFormUrl");
        // This assignment order is the order that equals, hashCode and toString follow. It groups
        // the leading contact switches first, then the Strings, then the remaining switches, each
        // beside its long setting.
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
        this.isAppInboxEnabled = isAppInboxEnabled;
        this.isHomeScreenOneTapEnabled = isHomeScreenOneTapEnabled;
        this.isHomeScreenOneTapLimit = isHomeScreenOneTapLimit;
        this.isDealsTabEnabled = isDealsTabEnabled;
        this.isOnePageCheckoutEnabled = isOnePageCheckoutEnabled;
        this.isPromoCountdownEnabled = isPromoCountdownEnabled;
        this.isSignUpValueProposition = isSignUpValueProposition;
        this.isCalraTorHomeEnabledForNigeria = isCalraTorHomeEnabledForNigeria;
        this.isCalraTorProductEnabledForNigeria = isCalraTorProductEnabledForNigeria;
        // equals and toString also take the two calraTor long settings at this point, between the
        // Nigeria and Egypt switches.
        this.calraTorHomeDelaySeconds = calraTorHomeDelaySeconds;
        this.calraTorHomeRefreshSpanSeconds = calraTorHomeRefreshSpanSeconds;
        this.isCdpEnabled = isCdpEnabled;
        this.isCalraTorHomeEnabledForEgypt = isCalraTorHomeEnabledForEgypt;
        this.isCalraTorProductEnabledForEgypt = isCalraTorProductEnabledForEgypt;
        this.isUpsellBundleEnabled = isUpsellBundleEnabled;
        this.isAlgoliaVoiceSearchEnabled = isAlgoliaVoiceSearchEnabled;
        this.isSpendCdpBannerEnabled = isSpendCdpBannerEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteConfig)) {
            return false;
        }
        RemoteConfig remoteConfig = (RemoteConfig) obj;
        // Compares all 45 fields in assignment order, using != for primitives and objectsEqual for
        // the Strings, and returns false at the first difference; equals ignores none of the
        // fields.
        if (this.isDeleteAccountEnabled != remoteConfig.isDeleteAccountEnabled || this.isSelvodorSdkEnabled != remoteConfig.isSelvodorSdkEnabled || this.isContactUsViaEmailEnabled != remoteConfig.isContactUsViaEmailEnabled || this.isContactUsViaWhatsappEnabled != remoteConfig.isContactUsViaWhatsappEnabled || this.isMessageUsOnFacebookEnabled != remoteConfig.isMessageUsOnFacebookEnabled || this.isSendUsDMOnInstagramEnabled != remoteConfig.isSendUsDMOnInstagramEnabled || this.isSendAMessageOnTwitterEnabled != remoteConfig.isSendAMessageOnTwitterEnabled || this.isConnectOnTikTokEnabled != remoteConfig.isConnectOnTikTokEnabled || this.isContactUsFeedbackFormEnabled != remoteConfig.isContactUsFeedbackFormEnabled || !AbstractUntypedDecoder.objectsEqual(this.contactUsEmailRecipient, remoteConfig.contactUsEmailRecipient) || !AbstractUntypedDecoder.objectsEqual(this.contactUsWhatsappNumber, remoteConfig.contactUsWhatsappNumber) || !AbstractUntypedDecoder.objectsEqual(this.instagramId, remoteConfig.instagramId) || !AbstractUntypedDecoder.objectsEqual(this.facebookId, remoteConfig.facebookId) || !AbstractUntypedDecoder.objectsEqual(this.twitterId, remoteConfig.twitterId) || !AbstractUntypedDecoder.objectsEqual(this.tiktokId, remoteConfig.tiktokId) || !AbstractUntypedDecoder.objectsEqual(this.accessTokenOrigin, remoteConfig.accessTokenOrigin) || !AbstractUntypedDecoder.objectsEqual(this.contactUsFeedbackFormUrl, remoteConfig.contactUsFeedbackFormUrl) || this.isAutofillEnabled != remoteConfig.isAutofillEnabled || this.enableVipRegistrationReminder != remoteConfig.enableVipRegistrationReminder || this.vipRegistrationReminderOffsetDays != remoteConfig.vipRegistrationReminderOffsetDays || this.vipRegistrationReminderCount != remoteConfig.vipRegistrationReminderCount || this.isAppRatingPromptEnabled != remoteConfig.isAppRatingPromptEnabled || this.appRatingPromptOffset != remoteConfig.appRatingPromptOffset || this.isSocialSharingActivePromptEnabled != remoteConfig.isSocialSharingActivePromptEnabled || this.socialSharingActivePromptOffset != remoteConfig.socialSharingActivePromptOffset || this.isContactUsLiveChatEnabled != remoteConfig.isContactUsLiveChatEnabled || this.isAppPromoSocialSharingStaticEntryPointEnabled != remoteConfig.isAppPromoSocialSharingStaticEntryPointEnabled || this.isFavoritesEnabled != remoteConfig.isFavoritesEnabled || this.isAppInboxEnabled != remoteConfig.isAppInboxEnabled || this.isHomeScreenOneTapEnabled != remoteConfig.isHomeScreenOneTapEnabled || this.isHomeScreenOneTapLimit != remoteConfig.isHomeScreenOneTapLimit || this.isDealsTabEnabled != remoteConfig.isDealsTabEnabled || this.isOnePageCheckoutEnabled != remoteConfig.isOnePageCheckoutEnabled || this.isPromoCountdownEnabled != remoteConfig.isPromoCountdownEnabled || this.isSignUpValueProposition != remoteConfig.isSignUpValueProposition || this.isCalraTorHomeEnabledForNigeria != remoteConfig.isCalraTorHomeEnabledForNigeria || this.isCalraTorProductEnabledForNigeria != remoteConfig.isCalraTorProductEnabledForNigeria || this.calraTorHomeDelaySeconds != remoteConfig.calraTorHomeDelaySeconds || this.calraTorHomeRefreshSpanSeconds != remoteConfig.calraTorHomeRefreshSpanSeconds || this.isCdpEnabled != remoteConfig.isCdpEnabled || this.isCalraTorHomeEnabledForEgypt != remoteConfig.isCalraTorHomeEnabledForEgypt || this.isCalraTorProductEnabledForEgypt != remoteConfig.isCalraTorProductEnabledForEgypt || this.isUpsellBundleEnabled != remoteConfig.isUpsellBundleEnabled || this.isAlgoliaVoiceSearchEnabled != remoteConfig.isAlgoliaVoiceSearchEnabled || this.isSpendCdpBannerEnabled != remoteConfig.isSpendCdpBannerEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds from the innermost call outward. The seed is
        // Boolean.hashCode(isDeleteAccountEnabled) * 31, and each next field in assignment order
        // is combined by BooleanHasher.hashBoolean, hashLong or HashUtils.hashString, passing 31.
        // isSpendCdpBannerEnabled is added at the end. With isDeleteAccountEnabled false, the seed
        // is 1237 * 31 = 38347.
        return Boolean.hashCode(this.isSpendCdpBannerEnabled) + BooleanHasher.hashBoolean(this.isAlgoliaVoiceSearchEnabled, BooleanHasher.hashBoolean(this.isUpsellBundleEnabled, BooleanHasher.hashBoolean(this.isCalraTorProductEnabledForEgypt, BooleanHasher.hashBoolean(this.isCalraTorHomeEnabledForEgypt, BooleanHasher.hashBoolean(this.isCdpEnabled, BooleanHasher.hashLong(this.calraTorHomeRefreshSpanSeconds, BooleanHasher.hashLong(this.calraTorHomeDelaySeconds, BooleanHasher.hashBoolean(this.isCalraTorProductEnabledForNigeria, BooleanHasher.hashBoolean(this.isCalraTorHomeEnabledForNigeria, BooleanHasher.hashBoolean(this.isSignUpValueProposition, BooleanHasher.hashBoolean(this.isPromoCountdownEnabled, BooleanHasher.hashBoolean(this.isOnePageCheckoutEnabled, BooleanHasher.hashBoolean(this.isDealsTabEnabled, BooleanHasher.hashLong(this.isHomeScreenOneTapLimit, BooleanHasher.hashBoolean(this.isHomeScreenOneTapEnabled, BooleanHasher.hashBoolean(this.isAppInboxEnabled, BooleanHasher.hashBoolean(this.isFavoritesEnabled, BooleanHasher.hashBoolean(this.isAppPromoSocialSharingStaticEntryPointEnabled, BooleanHasher.hashBoolean(this.isContactUsLiveChatEnabled, BooleanHasher.hashLong(this.socialSharingActivePromptOffset, BooleanHasher.hashBoolean(this.isSocialSharingActivePromptEnabled, BooleanHasher.hashLong(this.appRatingPromptOffset, BooleanHasher.hashBoolean(this.isAppRatingPromptEnabled, BooleanHasher.hashLong(this.vipRegistrationReminderCount, BooleanHasher.hashLong(this.vipRegistrationReminderOffsetDays, BooleanHasher.hashBoolean(this.enableVipRegistrationReminder, BooleanHasher.hashBoolean(this.isAutofillEnabled, HashUtils.hashString(this.contactUsFeedbackFormUrl, HashUtils.hashString(this.accessTokenOrigin, HashUtils.hashString(this.tiktokId, HashUtils.hashString(this.twitterId, HashUtils.hashString(this.facebookId, HashUtils.hashString(this.instagramId, HashUtils.hashString(this.contactUsWhatsappNumber, HashUtils.hashString(this.contactUsEmailRecipient, BooleanHasher.hashBoolean(this.isContactUsFeedbackFormEnabled, BooleanHasher.hashBoolean(this.isConnectOnTikTokEnabled, BooleanHasher.hashBoolean(this.isSendAMessageOnTwitterEnabled, BooleanHasher.hashBoolean(this.isSendUsDMOnInstagramEnabled, BooleanHasher.hashBoolean(this.isMessageUsOnFacebookEnabled, BooleanHasher.hashBoolean(this.isContactUsViaWhatsappEnabled, BooleanHasher.hashBoolean(this.isContactUsViaEmailEnabled, BooleanHasher.hashBoolean(this.isSelvodorSdkEnabled, Boolean.hashCode(this.isDeleteAccountEnabled) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in assignment order, with longs in decimal and booleans
        // as true or false.
        StringBuilder sb = new StringBuilder("RemoteConfig(isDeleteAccountEnabled=");
        sb.append(this.isDeleteAccountEnabled);
        sb.append(", isSelvodorSdkEnabled=");
        sb.append(this.isSelvodorSdkEnabled);
        sb.append(", isContactUsViaEmailEnabled=");
        sb.append(this.isContactUsViaEmailEnabled);
        sb.append(", isContactUsViaWhatsappEnabled=");
        sb.append(this.isContactUsViaWhatsappEnabled);
        sb.append(", isMessageUsOnFacebookEnabled=");
        sb.append(this.isMessageUsOnFacebookEnabled);
        sb.append(", isSendUsDMOnInstagramEnabled=");
        sb.append(this.isSendUsDMOnInstagramEnabled);
        sb.append(", isSendAMessageOnTwitterEnabled=");
        sb.append(this.isSendAMessageOnTwitterEnabled);
        sb.append(", isConnectOnTikTokEnabled=");
        sb.append(this.isConnectOnTikTokEnabled);
        sb.append(", isContactUsFeedbackFormEnabled=");
        sb.append(this.isContactUsFeedbackFormEnabled);
        sb.append(", contactUsEmailRecipient=");
        sb.append(this.contactUsEmailRecipient);
        sb.append(", contactUsWhatsappNumber=");
        sb.append(this.contactUsWhatsappNumber);
        sb.append(", instagramId=");
        sb.append(this.instagramId);
        sb.append(", facebookId=");
        sb.append(this.facebookId);
        sb.append(", twitterId=");
        sb.append(this.twitterId);
        sb.append(", tiktokId=");
        sb.append(this.tiktokId);
        sb.append(", accessTokenOrigin=");
        sb.append(this.accessTokenOrigin);
        sb.append(", contactUsFeedbackFormUrl=");
        sb.append(this.contactUsFeedbackFormUrl);
        sb.append(", isAutofillEnabled=");
        sb.append(this.isAutofillEnabled);
        sb.append(", enableVipRegistrationReminder=");
        sb.append(this.enableVipRegistrationReminder);
        sb.append(", vipRegistrationReminderOffsetDays=");
        sb.append(this.vipRegistrationReminderOffsetDays);
        sb.append(", vipRegistrationReminderCount=");
        sb.append(this.vipRegistrationReminderCount);
        sb.append(", isAppRatingPromptEnabled=");
        sb.append(this.isAppRatingPromptEnabled);
        sb.append(", appRatingPromptOffset=");
        sb.append(this.appRatingPromptOffset);
        sb.append(", isSocialSharingActivePromptEnabled=");
        sb.append(this.isSocialSharingActivePromptEnabled);
        sb.append(", socialSharingActivePromptOffset=");
        sb.append(this.socialSharingActivePromptOffset);
        sb.append(", isContactUsLiveChatEnabled=");
        sb.append(this.isContactUsLiveChatEnabled);
        sb.append(", isAppPromoSocialSharingStaticEntryPointEnabled=");
        sb.append(this.isAppPromoSocialSharingStaticEntryPointEnabled);
        sb.append(", isFavoritesEnabled=");
        sb.append(this.isFavoritesEnabled);
        sb.append(", isAppInboxEnabled=");
        sb.append(this.isAppInboxEnabled);
        sb.append(", isHomeScreenOneTapEnabled=");
        sb.append(this.isHomeScreenOneTapEnabled);
        sb.append(", isHomeScreenOneTapLimit=");
        sb.append(this.isHomeScreenOneTapLimit);
        sb.append(", isDealsTabEnabled=");
        sb.append(this.isDealsTabEnabled);
        sb.append(", isOnePageCheckoutEnabled=");
        sb.append(this.isOnePageCheckoutEnabled);
        sb.append(", isPromoCountdownEnabled=");
        sb.append(this.isPromoCountdownEnabled);
        sb.append(", isSignUpValueProposition=");
        sb.append(this.isSignUpValueProposition);
        sb.append(", isCalraTorHomeEnabledForNigeria=");
        sb.append(this.isCalraTorHomeEnabledForNigeria);
        sb.append(", isCalraTorProductEnabledForNigeria=");
        sb.append(this.isCalraTorProductEnabledForNigeria);
        sb.append(", calraTorHomeDelaySeconds=");
        sb.append(this.calraTorHomeDelaySeconds);
        sb.append(", calraTorHomeRefreshSpanSeconds=");
        sb.append(this.calraTorHomeRefreshSpanSeconds);
        sb.append(", isCdpEnabled=");
        sb.append(this.isCdpEnabled);
        sb.append(", isCalraTorHomeEnabledForEgypt=");
        sb.append(this.isCalraTorHomeEnabledForEgypt);
        sb.append(", isCalraTorProductEnabledForEgypt=");
        sb.append(this.isCalraTorProductEnabledForEgypt);
        sb.append(", isUpsellBundleEnabled=");
        sb.append(this.isUpsellBundleEnabled);
        sb.append(", isAlgoliaVoiceSearchEnabled=");
        sb.append(this.isAlgoliaVoiceSearchEnabled);
        sb.append(", isSpendCdpBannerEnabled=");
        return w0_2.l(sb, this.isSpendCdpBannerEnabled, ")");
    }
}
