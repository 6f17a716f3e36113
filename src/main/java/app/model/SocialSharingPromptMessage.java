/*
 * Immutable prompt message made of a required SocialSharingPromptType plus four optional
 * LocalizedString texts: pop-up title, pop-up description, description and url. equals compares
 * the type by reference and then the texts in order. hashCode starts from the type's hash and
 * folds in each text's map hash with 31, counting null as 0.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class SocialSharingPromptMessage {
    /**
     * This is the only value passed to checkParameterNotNull, and hashCode calls its hashCode
     * without a null test.
     */
    public final SocialSharingPromptType socialSharingPromptType;
    public final LocalizedString popUpTitle;
    public final LocalizedString popUpDescription;
    public final LocalizedString description;
    public final LocalizedString url;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SocialSharingPromptMessage)) {
            return false;
        }
        SocialSharingPromptMessage socialSharingPromptMessage = (SocialSharingPromptMessage) other;

        // The type is compared by reference, not through areEqual.
        if (this.socialSharingPromptType != socialSharingPromptMessage.socialSharingPromptType) {
            return false;
        }

        if (!AbstractUntypedDecoder.areEqual(this.popUpTitle, socialSharingPromptMessage.popUpTitle)) {
            return false;
        }

        if (!AbstractUntypedDecoder.areEqual(this.popUpDescription, socialSharingPromptMessage.popUpDescription)) {
            return false;
        }

        if (!AbstractUntypedDecoder.areEqual(this.description, socialSharingPromptMessage.description)) {
            return false;
        }

        return AbstractUntypedDecoder.areEqual(this.url, socialSharingPromptMessage.url);
    }

    @Override
    public final int hashCode() {
        // The type hash seeds the chain. Each LocalizedString then adds its map.hashCode(), or 0
        // when that field is null, after the running value is multiplied by 31.
        int socialSharingPromptType = this.socialSharingPromptType.hashCode();
        LocalizedString localizedString = this.popUpTitle;
        int i = 0;
        int hashCode = (localizedString != null ? localizedString.map.hashCode() : 0) + (socialSharingPromptType * 31);
        LocalizedString localizedString2 = this.popUpDescription;
        int hashCode2 = (localizedString2 != null ? localizedString2.map.hashCode() : 0) + (hashCode * 31);
        LocalizedString localizedString3 = this.description;
        int hashCode3 = (localizedString3 != null ? localizedString3.map.hashCode() : 0) + (hashCode2 * 31);
        LocalizedString localizedString4 = this.url;
        if (localizedString4 != null) {
            i = localizedString4.map.hashCode();
        }
        // With all four texts null the result is the type's hash times 923521 (31 to the fourth
        // power), wrapping on int overflow.
        return (i + (hashCode3 * 31));
    }

    @Override
    public final String toString() {
        return "SocialSharingPromptMessage(socialSharingPromptType=" + this.socialSharingPromptType + ", popUpTitle=" + this.popUpTitle + ", popUpDescription=" + this.popUpDescription + ", description=" + this.description + ", url=" + this.url + ")";
    }

    /**
     * Only promptType is checked. The four LocalizedString arguments map in order to popUpTitle,
     * popUpDescription, description and url.
     */
    public SocialSharingPromptMessage(SocialSharingPromptType promptType, LocalizedString localizedString, LocalizedString localizedString2, LocalizedString localizedString3, LocalizedString localizedString4) {
        AbstractUntypedDecoder.checkParameterNotNull(promptType, "socialSharingPromptType");
        this.socialSharingPromptType = promptType;
        this.popUpTitle = localizedString;
        this.popUpDescription = localizedString2;
        this.description = localizedString3;
        this.url = localizedString4;
    }
}
