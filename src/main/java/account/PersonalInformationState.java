/*
 * Immutable snapshot of what the personal-information screen shows: display strings, the password
 * flag, and the lists of linked and unlinked accounts. UserDataCoroutine builds one snapshot per
 * profile. The view model's state flow holds the latest snapshot, starting from an empty instance.
 * equals, hashCode and toString cover all ten fields, so a MutableStateFlow ignores a new snapshot
 * only when every field matches the current one.
 */
package account;

import hashing.BooleanHasher;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import fields.HashUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalInformationState {

    public final String imageUrl;
    public final String imagePlaceholder;
    public final String name;
    public final String userName;
    public final String countryCode;
    public final String email;
    public final String phone;
    public final boolean passwordVisibility;
    public final List linkedAccounts;
    public final List unlinkedAccounts;

    /**
     * name, userName, countryCode, email and linkedAccounts must be non-null, or the constructor
     * throws. imageUrl, imagePlaceholder, phone and unlinkedAccounts may be null, and the view
     * model's initial state passes null for imageUrl.
     */
    public PersonalInformationState(String imageUrl, String imagePlaceholder, String name, String userName, String countryCode, String email, String phone, boolean passwordVisibility, List linkedAccounts, List unlinkedAccounts) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(linkedAccounts, "linkedAccounts");
        this.imageUrl = imageUrl;
        this.imagePlaceholder = imagePlaceholder;
        this.name = name;
        this.userName = userName;
        this.countryCode = countryCode;
        this.email = email;
        this.phone = phone;
        this.passwordVisibility = passwordVisibility;
        this.linkedAccounts = linkedAccounts;
        this.unlinkedAccounts = unlinkedAccounts;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true. Otherwise every field must match: strings and
        // lists through null-safe Intrinsics.areEqual, and passwordVisibility by ==.
        if (this != obj) {
            if (!(obj instanceof PersonalInformationState)) {
                return false;
            }
            PersonalInformationState other = (PersonalInformationState) obj;
            if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl) || !Intrinsics.areEqual(this.imagePlaceholder, other.imagePlaceholder) || !Intrinsics.areEqual(this.name, other.name) || !Intrinsics.areEqual(this.userName, other.userName) || !Intrinsics.areEqual(this.countryCode, other.countryCode) || !Intrinsics.areEqual(this.email, other.email) || !Intrinsics.areEqual(this.phone, other.phone) || this.passwordVisibility != other.passwordVisibility || !Intrinsics.areEqual(this.linkedAccounts, other.linkedAccounts) || !Intrinsics.areEqual(this.unlinkedAccounts, other.unlinkedAccounts)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order. The seed is imageUrl's hash times 31, or 0 when
        // imageUrl is null, and 31 is passed at each step; unlinkedAccounts' hash is added last
        // without a multiplier.
        String str = this.imageUrl;
        return this.unlinkedAccounts.hashCode() + w0_2.c(this.linkedAccounts, BooleanHasher.combine(this.passwordVisibility, HashUtils.combine(this.phone, HashUtils.combine(this.email, HashUtils.combine(this.countryCode, HashUtils.combine(this.userName, HashUtils.combine(this.name, HashUtils.combine(this.imagePlaceholder, (str == null ? 0 : str.hashCode()) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Writes every field in declaration order as PersonalInformationState(imageUrl=..., ...),
        // passing the last field and the closing parenthesis to HashUtils.appendAndBuild.
        StringBuilder sb2 = new StringBuilder("PersonalInformationState(imageUrl=");
        sb2.append(this.imageUrl);
        sb2.append(", imagePlaceholder=");
        sb2.append(this.imagePlaceholder);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", userName=");
        sb2.append(this.userName);
        sb2.append(", countryCode=");
        sb2.append(this.countryCode);
        sb2.append(", email=");
        sb2.append(this.email);
        sb2.append(", phone=");
        sb2.append(this.phone);
        sb2.append(", passwordVisibility=");
        sb2.append(this.passwordVisibility);
        sb2.append(", linkedAccounts=");
        sb2.append(this.linkedAccounts);
        sb2.append(", unlinkedAccounts=");
        return HashUtils.appendAndBuild(sb2, this.unlinkedAccounts, ")");
    }
}
