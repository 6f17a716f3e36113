/*
 * Rebuilds each DeeplinkDestination kind from a Parcel. Kinds that carry data read one or two
 * strings in a fixed order, since a Parcel is read sequentially and a swapped read would put
 * values in the wrong fields. Singleton kinds go through MarkerCreator, which consumes the marker
 * and returns the shared object. Every newArray returns an array of the requested size filled with
 * nulls.
 */
package com.seltavan.shop.notifications

import android.os.Parcel
import android.os.Parcelable

// Parcelable creators of the DeeplinkDestination kinds; each reads back what its writeToParcel wrote.

internal class WebCreator : Parcelable.Creator<DeeplinkDestination.Web> {
    /**
     * Reads one string; if it is null, the !! throws a NullPointerException instead of building a
     * Web with no value.
     */
    override fun createFromParcel(parcel: Parcel): DeeplinkDestination.Web = DeeplinkDestination.Web(parcel.readString()!!)
    /**
     * For example, size 3 gives [null, null, null].
     */
    override fun newArray(size: Int): Array<DeeplinkDestination.Web?> = arrayOfNulls(size)
}

internal class ProductCreator : Parcelable.Creator<DeeplinkDestination.Product> {
    /**
     * The first string is required (!!), but the second is passed through as read and may be null.
     */
    override fun createFromParcel(parcel: Parcel): DeeplinkDestination.Product = DeeplinkDestination.Product(parcel.readString()!!, parcel.readString())
    override fun newArray(size: Int): Array<DeeplinkDestination.Product?> = arrayOfNulls(size)
}

internal class ProductBundleCreator : Parcelable.Creator<DeeplinkDestination.ProductBundle> {
    /**
     * Same layout as Product: one required string, then one that may be null.
     */
    override fun createFromParcel(parcel: Parcel): DeeplinkDestination.ProductBundle = DeeplinkDestination.ProductBundle(parcel.readString()!!, parcel.readString())
    override fun newArray(size: Int): Array<DeeplinkDestination.ProductBundle?> = arrayOfNulls(size)
}

internal class CategoryCreator : Parcelable.Creator<DeeplinkDestination.Category> {
    /**
     * A single required string; a null read fails the !!.
     */
    override fun createFromParcel(parcel: Parcel): DeeplinkDestination.Category = DeeplinkDestination.Category(parcel.readString()!!)
    override fun newArray(size: Int): Array<DeeplinkDestination.Category?> = arrayOfNulls(size)
}

internal class PrileTiaCreator : Parcelable.Creator<DeeplinkDestination.PrileTia> {
    override fun createFromParcel(parcel: Parcel): DeeplinkDestination.PrileTia = DeeplinkDestination.PrileTia(parcel.readString()!!)
    override fun newArray(size: Int): Array<DeeplinkDestination.PrileTia?> = arrayOfNulls(size)
}

internal class ResetPasswordCreator : Parcelable.Creator<DeeplinkDestination.ResetPassword> {
    override fun createFromParcel(parcel: Parcel): DeeplinkDestination.ResetPassword = DeeplinkDestination.ResetPassword(parcel.readString()!!)
    override fun newArray(size: Int): Array<DeeplinkDestination.ResetPassword?> = arrayOfNulls(size)
}

/** A singleton kind's creator: it reads back the one-int marker that the kind's writeToParcel wrote. */
internal open class MarkerCreator<T : DeeplinkDestination>(private val value: T, private val array: (Int) -> Array<T?>) : Parcelable.Creator<T> {
    /**
     * The int is read and thrown away only to move the parcel past the marker, so every
     * unparcelled copy is the same object and compares equal by identity.
     */
    override fun createFromParcel(parcel: Parcel): T = value.also { parcel.readInt() }
    override fun newArray(size: Int): Array<T?> = array(size)
}

/**
 * Each subclass binds one singleton and an array factory. The lambda is needed because
 * arrayOfNulls requires a concrete element type, and MarkerCreator's T is not known at run time.
 */
internal class RegistrationCreator : MarkerCreator<DeeplinkDestination.Registration>(DeeplinkDestination.Registration, { arrayOfNulls(it) })
internal class WalletCreator : MarkerCreator<DeeplinkDestination.Wallet>(DeeplinkDestination.Wallet, { arrayOfNulls(it) })
internal class GemsCreator : MarkerCreator<DeeplinkDestination.Gems>(DeeplinkDestination.Gems, { arrayOfNulls(it) })
internal class RewardCreator : MarkerCreator<DeeplinkDestination.Reward>(DeeplinkDestination.Reward, { arrayOfNulls(it) })
internal class CartCreator : MarkerCreator<DeeplinkDestination.Cart>(DeeplinkDestination.Cart, { arrayOfNulls(it) })
internal class FulfillmentCreator : MarkerCreator<DeeplinkDestination.Fulfillment>(DeeplinkDestination.Fulfillment, { arrayOfNulls(it) })
internal class ShopCreator : MarkerCreator<DeeplinkDestination.Shop>(DeeplinkDestination.Shop, { arrayOfNulls(it) })
internal class ProfileCreator : MarkerCreator<DeeplinkDestination.Profile>(DeeplinkDestination.Profile, { arrayOfNulls(it) })
internal class RefundCreator : MarkerCreator<DeeplinkDestination.Refund>(DeeplinkDestination.Refund, { arrayOfNulls(it) })
internal class NoneCreator : MarkerCreator<DeeplinkDestination.None>(DeeplinkDestination.None, { arrayOfNulls(it) })
