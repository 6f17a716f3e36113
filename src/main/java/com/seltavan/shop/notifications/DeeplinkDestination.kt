/*
 * Sealed set of destinations a notification deep link can lead to, each Parcelable so it can be
 * written to a Parcel. Subclasses with arguments compare and hash by their strings and write them
 * to the Parcel in declaration order. Objects without arguments compare by type, return a fixed
 * hash and write a single int. Each type has its own static CREATOR, backed by a separate creator
 * class, which has to read back exactly what that type's writeToParcel wrote.
 */
package com.seltavan.shop.notifications

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming these classes; because the class is sealed,
 * a when over a DeeplinkDestination can cover every subclass without an else branch.
 */
@Keep
sealed class DeeplinkDestination : Parcelable {

    /**
     * Destination holding a URL string; equality, hash and the Parcel payload all use url alone.
     */
    class Web(val url: String) : DeeplinkDestination() {

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "Web(url=$url)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Web) return false

            return url == other.url
        }

        override fun hashCode(): Int {
            return url.hashCode()
        }


        /**
         * Writes one string, so WebCreator has to read exactly one string back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.url)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Web> = WebCreator()
        }
    }

    /**
     * Two instances are equal only when both identifier and recipientIdentifier match, with two
     * null recipients counting as equal.
     */
    class Product(val identifier: String, val recipientIdentifier: String?) : DeeplinkDestination() {

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "Product(identifier=$identifier, recipientIdentifier=$recipientIdentifier)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Product) return false

            if (identifier != other.identifier) return false
            if (recipientIdentifier != other.recipientIdentifier) return false

            return true
        }

        override fun hashCode(): Int {
            var result = identifier.hashCode()
            // A null recipientIdentifier adds 0: identifier "a" with no recipient hashes to 31 *
            // 97 + 0 = 3007.
            result = 31 * result + (recipientIdentifier?.hashCode() ?: 0)
            return result
        }


        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // identifier is written first and recipientIdentifier second; Parcel.writeString
            // accepts null, so ProductCreator has to read both in this order and allow a null
            // second value.
            parcel.writeString(this.identifier)
            parcel.writeString(this.recipientIdentifier)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Product> = ProductCreator()
        }
    }

    /**
     * Same fields and rules as Product but a separate type, so ProductBundle("x", null) never
     * equals Product("x", null) because equals checks the class first.
     */
    class ProductBundle(val identifier: String, val recipientIdentifier: String?) : DeeplinkDestination() {

        override fun describeContents(): Int {
            return 0
        }


        override fun toString(): String {
            return "ProductBundle(identifier=$identifier, recipientIdentifier=$recipientIdentifier)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductBundle) return false

            if (identifier != other.identifier) return false
            if (recipientIdentifier != other.recipientIdentifier) return false

            return true
        }

        override fun hashCode(): Int {
            var result = identifier.hashCode()
            result = 31 * result + (recipientIdentifier?.hashCode() ?: 0)
            return result
        }


        /**
         * Same two-string layout as Product, read back by ProductBundleCreator in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.identifier)
            parcel.writeString(this.recipientIdentifier)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProductBundle> = ProductBundleCreator()
        }
    }

    /**
     * Single-identifier destination; equality and hash follow identifier alone.
     */
    class Category(val identifier: String) : DeeplinkDestination() {

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "Category(identifier=$identifier)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Category) return false

            return identifier == other.identifier
        }

        override fun hashCode(): Int {
            return identifier.hashCode()
        }


        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.identifier)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Category> = CategoryCreator()
        }
    }

    /**
     * Same shape as Category, yet a PrileTia and a Category with equal identifiers are not equal,
     * since each equals checks its own type.
     */
    class PrileTia(val identifier: String) : DeeplinkDestination() {

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "PrileTia(identifier=$identifier)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PrileTia) return false

            return identifier == other.identifier
        }

        override fun hashCode(): Int {
            return identifier.hashCode()
        }


        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.identifier)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PrileTia> = PrileTiaCreator()
        }
    }

    /**
     * Carries one hash string, which toString includes in full and writeToParcel writes as the
     * only value.
     */
    class ResetPassword(val hash: String) : DeeplinkDestination() {

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "ResetPassword(hash=$hash)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResetPassword) return false

            return hash == other.hash
        }

        override fun hashCode(): Int {
            return hash.hashCode()
        }


        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.hash)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ResetPassword> = ResetPasswordCreator()
        }
    }

    /**
     * Destination without arguments, kept as a single object, so equality reduces to identity or a
     * type check.
     */
    object Registration: DeeplinkDestination() {

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "Registration"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Registration) return false
            return true
        }

        override fun hashCode(): Int {
            // A fixed hash stays consistent with equals because only one instance exists.
            return -1768529325
        }

        // Singletons only write a marker value
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        /**
         * JvmField on an object member compiles to a static field on the class, which is where
         * Parcelable looks up CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Registration> = RegistrationCreator()
    }

    /**
     * Follows the Registration pattern: fixed hash, type-based equals and a single int written to
     * the Parcel.
     */
    object Wallet: DeeplinkDestination() {

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "Wallet"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Wallet) return false
            return true
        }

        override fun hashCode(): Int {
            return 788957459
        }

        /**
         * The int carries no field values, but reading it back still has to consume exactly one
         * int so later Parcel data stays aligned.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Wallet> = WalletCreator()
    }

    /**
     * Same pattern as Wallet, with its own fixed hash.
     */
    object Gems: DeeplinkDestination() {

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "Gems"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Gems) return false
            return true
        }

        override fun hashCode(): Int {
            return -965013858
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Gems> = GemsCreator()
    }

    /**
     * Takes no arguments, like Gems; equals matches only Reward itself.
     */
    object Reward: DeeplinkDestination() {

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "Reward"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Reward) return false
            return true
        }

        override fun hashCode(): Int {
            return 649823305
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Reward> = RewardCreator()
    }

    /**
     * Cart, like each object that follows, writes only the marker int 1 and holds no state of its
     * own.
     */
    object Cart: DeeplinkDestination() {

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "Cart"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Cart) return false
            return true
        }

        override fun hashCode(): Int {
            return -965136710
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Cart> = CartCreator()
    }

    /**
     * Takes no arguments, like Cart; its Parcel payload is the marker int alone.
     */
    object Fulfillment: DeeplinkDestination() {

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "Fulfillment"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Fulfillment) return false
            return true
        }

        override fun hashCode(): Int {
            return -1133495036
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Fulfillment> = FulfillmentCreator()
    }

    /**
     * Shop follows the same object pattern and is equal only to itself.
     */
    object Shop: DeeplinkDestination() {

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "Shop"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Shop) return false
            return true
        }

        override fun hashCode(): Int {
            return -964653424
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Shop> = ShopCreator()
    }

    /**
     * Profile follows the same object pattern, with a fixed hash and marker-only payload.
     */
    object Profile: DeeplinkDestination() {

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "Profile"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Profile) return false
            return true
        }

        override fun hashCode(): Int {
            return 1554577359
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Profile> = ProfileCreator()
    }
    /**
     * Refund: fixed hash, type-based equality and a marker-only Parcel payload.
     */
    object Refund: DeeplinkDestination() {

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "Refund"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Refund) return false
            return true
        }

        override fun hashCode(): Int {
            return 649335954
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Refund> = RefundCreator()
    }

    /**
     * None is a regular destination object, handled like the others for equality and parceling, so
     * the absence of a destination is not represented by null.
     */
    object None: DeeplinkDestination() {

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "None"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is None) return false
            return true
        }

        override fun hashCode(): Int {
            return -964795694
        }

        /**
         * Even None writes its marker int, so a parceled None still occupies one int in the
         * Parcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        /**
         * NoneCreator has to consume the single marker int written above.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<None> = NoneCreator()
    }
}
