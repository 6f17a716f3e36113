/*
 * Converts RemoteConfigEntity to and from a flat structure of 45 required elements: 30 booleans, 8
 * strings (indices 9-16) and 7 longs (indices 19, 20, 22, 24, 29, 37, 38). The static descriptor
 * fixes each element's index, and childSerializers gives its type at the same index. Deserialize
 * reads elements in whatever order the decoder reports them and tracks arrivals in two int masks,
 * while serialize writes all 45 in index order. Adding or moving an element means changing the
 * descriptor, serializer array, switch, constructor call and encode sequence together.
 */
package app.prefs;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class RemoteConfigEntitySerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block below, so the descriptor receives a non-null serializer;
     * Java runs static initializers in textual order, and swapping the two would pass null.
     */
    public static final RemoteConfigEntitySerializer INSTANCE = new RemoteConfigEntitySerializer();

    /**
     * Shared by getDescriptor, deserialize and serialize, so every direction uses the same element
     * names and indices.
     */
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // The size 45 must match the number of addElement calls, and each element's position in
        // this list is its index in the switch and in the encode calls. The string is the
        // descriptor's serial name, and false marks every element as required rather than
        // optional.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.seltavan.data.persistence.cache.RemoteConfigEntity", INSTANCE, 45);
        descriptor.addElement("isDeleteAccountEnabled", false);
        descriptor.addElement("isSelvodorSdkEnabled", false);
        descriptor.addElement("isContactUsViaEmailEnabled", false);
        descriptor.addElement("isContactUsViaWhatsappEnabled", false);
        descriptor.addElement("isMessageUsOnFacebookEnabled", false);
        descriptor.addElement("isSendUsDMOnInstagramEnabled", false);
        descriptor.addElement("isSendAMessageOnTwitterEnabled", false);
        descriptor.addElement("isConnectOnTikTokEnabled", false);
        descriptor.addElement("isContactUsFeedbackFormEnabled", false);
        // Index 9, the first of the eight string elements, which run through index 16.
        descriptor.addElement("contactUsEmailRecipient", false);
        descriptor.addElement("contactUsWhatsappNumber", false);
        descriptor.addElement("instagramId", false);
        descriptor.addElement("facebookId", false);
        descriptor.addElement("twitterId", false);
        descriptor.addElement("tiktokId", false);
        descriptor.addElement("accessTokenOrigin", false);
        descriptor.addElement("contactUsFeedbackFormUrl", false);
        descriptor.addElement("isAutofillEnabled", false);
        descriptor.addElement("enableVipRegistrationReminder", false);
        // Indices 19 and 20 are the first long elements.
        descriptor.addElement("vipRegistrationReminderOffsetDays", false);
        descriptor.addElement("vipRegistrationReminderCount", false);
        descriptor.addElement("isAppRatingPromptEnabled", false);
        descriptor.addElement("appRatingPromptOffset", false);
        descriptor.addElement("isSocialSharingActivePromptEnabled", false);
        descriptor.addElement("socialSharingActivePromptOffset", false);
        descriptor.addElement("isContactUsLiveChatEnabled", false);
        descriptor.addElement("isAppPromoSocialSharingStaticEntryPointEnabled", false);
        descriptor.addElement("isFavoritesEnabled", false);
        descriptor.addElement("isHomeScreenOneTapEnabled", false);
        // Index 29 holds a long despite its boolean-style name; its serializer, decode and encode
        // all use the long type.
        descriptor.addElement("isHomeScreenOneTapLimit", false);
        descriptor.addElement("isDealsTabEnabled", false);
        descriptor.addElement("isOnePageCheckoutEnabled", false);
        descriptor.addElement("isAppInboxEnabled", false);
        descriptor.addElement("isPromoCountdownEnabled", false);
        descriptor.addElement("isSignUpValueProposition", false);
        descriptor.addElement("isCalraTorHomeEnabledForNigeria", false);
        descriptor.addElement("isCalraTorProductEnabledForNigeria", false);
        descriptor.addElement("calraTorHomeDelaySeconds", false);
        descriptor.addElement("calraTorHomeRefreshSpanSeconds", false);
        descriptor.addElement("isCdpEnabled", false);
        descriptor.addElement("isCalraTorProductEnabledForEgypt", false);
        descriptor.addElement("isCalraTorHomeEnabledForEgypt", false);
        descriptor.addElement("isUpsellBundleEnabled", false);
        descriptor.addElement("isAlgoliaVoiceSearchEnabled", false);
        // Index 44, the last element; its presence bit is 0x1000 in the high mask.
        descriptor.addElement("isSpendCdpBannerEnabled", false);
        DESCRIPTOR = descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // These locals only shorten the array below; each is the library's shared singleton.
        BooleanSerializer bool = BooleanSerializer.INSTANCE;
        StringSerializer str = StringSerializer.INSTANCE;
        LongSerializer lng = LongSerializer.INSTANCE;
        // Position n must be the serializer for element n: 0-8 boolean, 9-16 String, 17-18
        // boolean, 19-20 long, 21 boolean, 22 long, 23 boolean, 24 long, 25-28 boolean, 29 long,
        // 30-36 boolean, 37-38 long, 39-44 boolean. The rows group entries for width only, not by
        // meaning.
        return new KSerializer[]{
                bool, bool, bool, bool, bool,
                bool, bool, bool, bool,
                str, str, str, str,
                str, str, str, str,
                bool, bool, lng, lng,
                bool, lng, bool, lng,
                bool, bool, bool, bool,
                lng, bool, bool, bool,
                bool, bool, bool, bool,
                lng, lng,
                bool, bool, bool, bool, bool, bool
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Opens the structure, loops over element indices until DECODE_DONE, closes it, then
        // builds the entity from the collected values and both masks.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Its boolean result is not consulted; every element is read through the index loop, so
        // formats that report elements out of order or omit some take the same path.
        beginStructure.decodeSequentially();
        // presence bits: i2 covers elements 0-31, i covers elements 32-44
        int i = 0;
        // Each local starts at its type's default (false, 0L or null); an element the input never
        // names reaches the constructor call with that default and a clear bit in its mask.
        boolean isDeleteAccountEnabled = false;
        boolean isSelvodorSdkEnabled = false;
        boolean isContactUsViaEmailEnabled = false;
        boolean isContactUsViaWhatsappEnabled = false;
        boolean isMessageUsOnFacebookEnabled = false;
        boolean isSendUsDMOnInstagramEnabled = false;
        boolean isSendAMessageOnTwitterEnabled = false;
        boolean isConnectOnTikTokEnabled = false;
        boolean isContactUsFeedbackFormEnabled = false;
        boolean isAutofillEnabled = false;
        boolean enableVipRegistrationReminder = false;
        boolean isAppRatingPromptEnabled = false;
        boolean isSocialSharingActivePromptEnabled = false;
        boolean isContactUsLiveChatEnabled = false;
        boolean isAppPromoSocialSharingStaticEntryPointEnabled = false;
        boolean isFavoritesEnabled = false;
        boolean isHomeScreenOneTapEnabled = false;

        // The string locals start as null, so a missing string element reaches the constructor
        // call as null.
        String contactUsEmailRecipient = null;
        String contactUsWhatsappNumber = null;
        String instagramId = null;
        String facebookId = null;
        String twitterId = null;
        String tiktokId = null;
        String accessTokenOrigin = null;
        String contactUsFeedbackFormUrl = null;
        // Elements 30 and 31 are declared here beside the strings, but the constructor call still
        // takes them in index order.
        boolean isDealsTabEnabled = false;
        boolean isOnePageCheckoutEnabled = false;

        boolean isAppInboxEnabled = false;
        boolean isPromoCountdownEnabled = false;
        boolean isSignUpValueProposition = false;
        boolean isCalraTorHomeEnabledForNigeria = false;
        boolean isCalraTorProductEnabledForNigeria = false;
        boolean isCdpEnabled = false;
        boolean isCalraTorProductEnabledForEgypt = false;
        boolean isCalraTorHomeEnabledForEgypt = false;
        boolean isUpsellBundleEnabled = false;
        boolean isAlgoliaVoiceSearchEnabled = false;
        boolean isSpendCdpBannerEnabled = false;
        // The seven long elements default to 0L when absent.
        long vipRegistrationReminderOffsetDays = 0L;
        long vipRegistrationReminderCount = 0L;
        long appRatingPromptOffset = 0L;
        long socialSharingActivePromptOffset = 0L;
        long isHomeScreenOneTapLimit = 0L;
        long calraTorHomeDelaySeconds = 0L;
        long calraTorHomeRefreshSpanSeconds = 0L;

        // The low mask gets 1 << n for element n: element 19 sets 0x80000, and element 31 sets the
        // sign bit, so a low mask with every element present equals -1.
        int i2 = 0;
        // True while elements remain; it is cleared only when the decoder returns DECODE_DONE.
        boolean decodingElements = true;
        while (decodingElements) {
            // Indices come from the decoder, so a format may deliver them in any order; a repeated
            // index overwrites the earlier value and leaves its bit set.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 is CompositeDecoder.DECODE_DONE: the input has no further elements.
                case -1:
                    decodingElements = false;
                    break;
                // Elements 0-8 are booleans; each case stores the value and sets bit n, so element
                // 4, for example, gives 0x10.
                case 0:
                    isDeleteAccountEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                    i2 |= 0x00000001;
                    break;
                case 1:
                    isSelvodorSdkEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                    i2 |= 0x00000002;
                    break;
                case 2:
                    isContactUsViaEmailEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                    i2 |= 0x00000004;
                    break;
                case 3:
                    isContactUsViaWhatsappEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                    i2 |= 0x00000008;
                    break;
                case 4:
                    isMessageUsOnFacebookEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                    i2 |= 0x00000010;
                    break;
                case 5:
                    isSendUsDMOnInstagramEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 5);
                    i2 |= 0x00000020;
                    break;
                case 6:
                    isSendAMessageOnTwitterEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 6);
                    i2 |= 0x00000040;
                    break;
                case 7:
                    isConnectOnTikTokEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 7);
                    i2 |= 0x00000080;
                    break;
                case 8:
                    isContactUsFeedbackFormEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 8);
                    i2 |= 0x00000100;
                    break;
                // First string element, whose bit 9 is 0x200; strings 9-16 occupy bits 0x200
                // through 0x10000.
                case 9:
                    contactUsEmailRecipient = beginStructure.decodeStringElement(serialDescriptor, 9);
                    i2 |= 0x00000200;
                    break;
                case 10:
                    contactUsWhatsappNumber = beginStructure.decodeStringElement(serialDescriptor, 10);
                    i2 |= 0x00000400;
                    break;
                case 11:
                    instagramId = beginStructure.decodeStringElement(serialDescriptor, 11);
                    i2 |= 0x00000800;
                    break;
                case 12:
                    facebookId = beginStructure.decodeStringElement(serialDescriptor, 12);
                    i2 |= 0x00001000;
                    break;
                case 13:
                    twitterId = beginStructure.decodeStringElement(serialDescriptor, 13);
                    i2 |= 0x00002000;
                    break;
                case 14:
                    tiktokId = beginStructure.decodeStringElement(serialDescriptor, 14);
                    i2 |= 0x00004000;
                    break;
                case 15:
                    accessTokenOrigin = beginStructure.decodeStringElement(serialDescriptor, 15);
                    i2 |= 0x00008000;
                    break;
                case 16:
                    contactUsFeedbackFormUrl = beginStructure.decodeStringElement(serialDescriptor, 16);
                    i2 |= 0x00010000;
                    break;
                case 17:
                    isAutofillEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 17);
                    i2 |= 0x00020000;
                    break;
                case 18:
                    enableVipRegistrationReminder = beginStructure.decodeBooleanElement(serialDescriptor, 18);
                    i2 |= 0x00040000;
                    break;
                // Index 19 switches to decodeLongElement, matching childSerializers position 19;
                // the decode call's type must follow the index.
                case 19:
                    vipRegistrationReminderOffsetDays = beginStructure.decodeLongElement(serialDescriptor, 19);
                    i2 |= 0x00080000;
                    break;
                case 20:
                    vipRegistrationReminderCount = beginStructure.decodeLongElement(serialDescriptor, 20);
                    i2 |= 0x00100000;
                    break;
                case 21:
                    isAppRatingPromptEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 21);
                    i2 |= 0x00200000;
                    break;
                // Longs 22 and 24 sit between booleans 21 and 23; the decode type and mask bit
                // both follow the index, with 22 giving 0x400000.
                case 22:
                    appRatingPromptOffset = beginStructure.decodeLongElement(serialDescriptor, 22);
                    i2 |= 0x00400000;
                    break;
                case 23:
                    isSocialSharingActivePromptEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 23);
                    i2 |= 0x00800000;
                    break;
                case 24:
                    socialSharingActivePromptOffset = beginStructure.decodeLongElement(serialDescriptor, 24);
                    i2 |= 0x01000000;
                    break;
                case 25:
                    isContactUsLiveChatEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 25);
                    i2 |= 0x02000000;
                    break;
                case 26:
                    isAppPromoSocialSharingStaticEntryPointEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 26);
                    i2 |= 0x04000000;
                    break;
                case 27:
                    isFavoritesEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 27);
                    i2 |= 0x08000000;
                    break;
                case 28:
                    isHomeScreenOneTapEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 28);
                    i2 |= 0x10000000;
                    break;
                // Element 29 is decoded as a long despite its name, and it sets 0x20000000.
                case 29:
                    isHomeScreenOneTapLimit = beginStructure.decodeLongElement(serialDescriptor, 29);
                    i2 |= 0x20000000;
                    break;
                case 30:
                    isDealsTabEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 30);
                    i2 |= 0x40000000;
                    break;
                // Element 31 sets 0x80000000, the int sign bit, so the low mask turns negative
                // once this element is present.
                case 31:
                    isOnePageCheckoutEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 31);
                    i2 |= 0x80000000;
                    break;
                // From element 32 on, bits go into the high mask at position n-32, so element 32
                // sets 0x1 there; a 33rd bit would not fit in the low mask.
                case 32:
                    isAppInboxEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 32);
                    i |= 0x00000001;
                    break;
                case 33:
                    isPromoCountdownEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 33);
                    i |= 0x00000002;
                    break;
                case 34:
                    isSignUpValueProposition = beginStructure.decodeBooleanElement(serialDescriptor, 34);
                    i |= 0x00000004;
                    break;
                case 35:
                    isCalraTorHomeEnabledForNigeria = beginStructure.decodeBooleanElement(serialDescriptor, 35);
                    i |= 0x00000008;
                    break;
                case 36:
                    isCalraTorProductEnabledForNigeria = beginStructure.decodeBooleanElement(serialDescriptor, 36);
                    i |= 0x00000010;
                    break;
                // Elements 37 and 38 are the last longs, with bits 0x20 and 0x40 in the high mask.
                case 37:
                    calraTorHomeDelaySeconds = beginStructure.decodeLongElement(serialDescriptor, 37);
                    i |= 0x00000020;
                    break;
                case 38:
                    calraTorHomeRefreshSpanSeconds = beginStructure.decodeLongElement(serialDescriptor, 38);
                    i |= 0x00000040;
                    break;
                case 39:
                    isCdpEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 39);
                    i |= 0x00000080;
                    break;
                // Element 40 maps to bit 40-32 = 8, which is 0x100.
                case 40:
                    isCalraTorProductEnabledForEgypt = beginStructure.decodeBooleanElement(serialDescriptor, 40);
                    i |= 0x00000100;
                    break;
                case 41:
                    isCalraTorHomeEnabledForEgypt = beginStructure.decodeBooleanElement(serialDescriptor, 41);
                    i |= 0x00000200;
                    break;

                case 42:
                    isUpsellBundleEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 42);
                    i |= 0x00000400;
                    break;
                case 43:
                    isAlgoliaVoiceSearchEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 43);
                    i |= 0x00000800;
                    break;
                // Last element; when all 13 high elements are present, the high mask is 0x1FFF
                // (8191).
                case 44:
                    isSpendCdpBannerEnabled = beginStructure.decodeBooleanElement(serialDescriptor, 44);
                    i |= 0x00001000;
                    break;

                // Any other index aborts decoding, and the exception carries the unrecognized
                // index.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Runs only after DECODE_DONE, so the composite is fully consumed before the entity is
        // built.
        beginStructure.endStructure(serialDescriptor);
        // The masks come first, low then high, followed by all 45 values in descriptor index
        // order, not declaration order; swapping two arguments of the same type would still
        // compile but store values in the wrong fields.
        return new RemoteConfigEntity(
                i2, i, isDeleteAccountEnabled, isSelvodorSdkEnabled, isContactUsViaEmailEnabled,
                isContactUsViaWhatsappEnabled, isMessageUsOnFacebookEnabled, isSendUsDMOnInstagramEnabled,
                isSendAMessageOnTwitterEnabled, isConnectOnTikTokEnabled, isContactUsFeedbackFormEnabled,
                contactUsEmailRecipient, contactUsWhatsappNumber, instagramId, facebookId, twitterId,
                tiktokId, accessTokenOrigin, contactUsFeedbackFormUrl, isAutofillEnabled,
                enableVipRegistrationReminder, vipRegistrationReminderOffsetDays,
                vipRegistrationReminderCount, isAppRatingPromptEnabled, appRatingPromptOffset,
                isSocialSharingActivePromptEnabled, socialSharingActivePromptOffset,
                isContactUsLiveChatEnabled, isAppPromoSocialSharingStaticEntryPointEnabled,
                isFavoritesEnabled, isHomeScreenOneTapEnabled, isHomeScreenOneTapLimit, isDealsTabEnabled, isOnePageCheckoutEnabled, isAppInboxEnabled, isPromoCountdownEnabled, isSignUpValueProposition, isCalraTorHomeEnabledForNigeria, isCalraTorProductEnabledForNigeria, calraTorHomeDelaySeconds, calraTorHomeRefreshSpanSeconds, isCdpEnabled, isCalraTorProductEnabledForEgypt, isCalraTorHomeEnabledForEgypt, isUpsellBundleEnabled, isAlgoliaVoiceSearchEnabled, isSpendCdpBannerEnabled
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A value that is not a RemoteConfigEntity fails this cast; a null value passes the cast
        // and is rejected by the check below.
        RemoteConfigEntity value = (RemoteConfigEntity) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = DESCRIPTOR;
        // Every element is written, whether set or at its default, in index order 0 to 44, each
        // with the encode method matching its childSerializers entry; no presence masks are
        // written.
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeBooleanElement(serialDescriptor, 0, value.isDeleteAccountEnabled);
        beginStructure.encodeBooleanElement(serialDescriptor, 1, value.isSelvodorSdkEnabled);
        beginStructure.encodeBooleanElement(serialDescriptor, 2, value.isContactUsViaEmailEnabled);
        beginStructure.encodeBooleanElement(serialDescriptor, 3, value.isContactUsViaWhatsappEnabled);
        beginStructure.encodeBooleanElement(serialDescriptor, 4, value.isMessageUsOnFacebookEnabled);
        beginStructure.encodeBooleanElement(serialDescriptor, 5, value.isSendUsDMOnInstagramEnabled);
        beginStructure.encodeBooleanElement(serialDescriptor, 6, value.isSendAMessageOnTwitterEnabled);
        beginStructure.encodeBooleanElement(serialDescriptor, 7, value.isConnectOnTikTokEnabled);
        beginStructure.encodeBooleanElement(serialDescriptor, 8, value.isContactUsFeedbackFormEnabled);
        // Elements 9 through 16 use encodeStringElement, matching their StringSerializer entries.
        beginStructure.encodeStringElement(serialDescriptor, 9, value.contactUsEmailRecipient);
        beginStructure.encodeStringElement(serialDescriptor, 10, value.contactUsWhatsappNumber);
        beginStructure.encodeStringElement(serialDescriptor, 11, value.instagramId);
        beginStructure.encodeStringElement(serialDescriptor, 12, value.facebookId);
        beginStructure.encodeStringElement(serialDescriptor, 13, value.twitterId);
        beginStructure.encodeStringElement(serialDescriptor, 14, value.tiktokId);
        beginStructure.encodeStringElement(serialDescriptor, 15, value.accessTokenOrigin);
        beginStructure.encodeStringElement(serialDescriptor, 16, value.contactUsFeedbackFormUrl);
        beginStructure.encodeBooleanElement(serialDescriptor, 17, value.isAutofillEnabled);
        beginStructure.encodeBooleanElement(serialDescriptor, 18, value.enableVipRegistrationReminder);
        // Long elements use encodeLongElement at the same indices the decoder reads with
        // decodeLongElement: 19, 20, 22, 24, 29, 37 and 38.
        beginStructure.encodeLongElement(serialDescriptor, 19, value.vipRegistrationReminderOffsetDays);
        beginStructure.encodeLongElement(serialDescriptor, 20, value.vipRegistrationReminderCount);
        beginStructure.encodeBooleanElement(serialDescriptor, 21, value.isAppRatingPromptEnabled);
        beginStructure.encodeLongElement(serialDescriptor, 22, value.appRatingPromptOffset);
        beginStructure.encodeBooleanElement(serialDescriptor, 23, value.isSocialSharingActivePromptEnabled);
        beginStructure.encodeLongElement(serialDescriptor, 24, value.socialSharingActivePromptOffset);
        beginStructure.encodeBooleanElement(serialDescriptor, 25, value.isContactUsLiveChatEnabled);
        beginStructure.encodeBooleanElement(serialDescriptor, 26, value.isAppPromoSocialSharingStaticEntryPointEnabled);
        beginStructure.encodeBooleanElement(serialDescriptor, 27, value.isFavoritesEnabled);
        beginStructure.encodeBooleanElement(serialDescriptor, 28, value.isHomeScreenOneTapEnabled);
        beginStructure.encodeLongElement(serialDescriptor, 29, value.isHomeScreenOneTapLimit);
        beginStructure.encodeBooleanElement(serialDescriptor, 30, value.isDealsTabEnabled);
        beginStructure.encodeBooleanElement(serialDescriptor, 31, value.isOnePageCheckoutEnabled);
        // Encoding has no mask split, so index 32 onward is written the same way as the lower
        // indices.
        beginStructure.encodeBooleanElement(serialDescriptor, 32, value.isAppInboxEnabled);
        beginStructure.encodeBooleanElement(serialDescriptor, 33, value.isPromoCountdownEnabled);
        beginStructure.encodeBooleanElement(serialDescriptor, 34, value.isSignUpValueProposition);
        beginStructure.encodeBooleanElement(serialDescriptor, 35, value.isCalraTorHomeEnabledForNigeria);
        beginStructure.encodeBooleanElement(serialDescriptor, 36, value.isCalraTorProductEnabledForNigeria);
        beginStructure.encodeLongElement(serialDescriptor, 37, value.calraTorHomeDelaySeconds);
        beginStructure.encodeLongElement(serialDescriptor, 38, value.calraTorHomeRefreshSpanSeconds);
        beginStructure.encodeBooleanElement(serialDescriptor, 39, value.isCdpEnabled);
        beginStructure.encodeBooleanElement(serialDescriptor, 40, value.isCalraTorProductEnabledForEgypt);
        beginStructure.encodeBooleanElement(serialDescriptor, 41, value.isCalraTorHomeEnabledForEgypt);
        beginStructure.encodeBooleanElement(serialDescriptor, 42, value.isUpsellBundleEnabled);
        beginStructure.encodeBooleanElement(serialDescriptor, 43, value.isAlgoliaVoiceSearchEnabled);
        beginStructure.encodeBooleanElement(serialDescriptor, 44, value.isSpendCdpBannerEnabled);
        // Must follow the last element so the format can finish the composite opened above.
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // This serializer supplies no serializers for type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
