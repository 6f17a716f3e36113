package com.seltavan.shop.notifications

import android.os.Parcel
import android.os.Parcelable

// Parcelable creators of the DeeplinkDestination kinds; each reads back what its writeToParcel wrote.

internal class WebCreator : Parcelable.Creator<DeeplinkDestination.Web> {
    override fun createFromParcel(parcel: Parcel): DeeplinkDestination.Web = DeeplinkDestination.Web(parcel.readString()!!)
    override fun newArray(size: Int): Array<DeeplinkDestination.Web?> = arrayOfNulls(size)
}

internal class ProductCreator : Parcelable.Creator<DeeplinkDestination.Product> {
    override fun createFromParcel(parcel: Parcel): DeeplinkDestination.Product = DeeplinkDestination.Product(parcel.readString()!!, parcel.readString())
    override fun newArray(size: Int): Array<DeeplinkDestination.Product?> = arrayOfNulls(size)
}

internal class ProductBundleCreator : Parcelable.Creator<DeeplinkDestination.ProductBundle> {
    override fun createFromParcel(parcel: Parcel): DeeplinkDestination.ProductBundle = DeeplinkDestination.ProductBundle(parcel.readString()!!, parcel.readString())
    override fun newArray(size: Int): Array<DeeplinkDestination.ProductBundle?> = arrayOfNulls(size)
}

internal class CategoryCreator : Parcelable.Creator<DeeplinkDestination.Category> {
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

internal class RegistrationCreator : Parcelable.Creator<DeeplinkDestination.Registration> {
    override fun createFromParcel(parcel: Parcel): DeeplinkDestination.Registration = DeeplinkDestination.Registration.also { parcel.readInt() }
    override fun newArray(size: Int): Array<DeeplinkDestination.Registration?> = arrayOfNulls(size)
}

internal class WalletCreator : Parcelable.Creator<DeeplinkDestination.Wallet> {
    override fun createFromParcel(parcel: Parcel): DeeplinkDestination.Wallet = DeeplinkDestination.Wallet.also { parcel.readInt() }
    override fun newArray(size: Int): Array<DeeplinkDestination.Wallet?> = arrayOfNulls(size)
}

internal class GemsCreator : Parcelable.Creator<DeeplinkDestination.Gems> {
    override fun createFromParcel(parcel: Parcel): DeeplinkDestination.Gems = DeeplinkDestination.Gems.also { parcel.readInt() }
    override fun newArray(size: Int): Array<DeeplinkDestination.Gems?> = arrayOfNulls(size)
}

internal class RewardCreator : Parcelable.Creator<DeeplinkDestination.Reward> {
    override fun createFromParcel(parcel: Parcel): DeeplinkDestination.Reward = DeeplinkDestination.Reward.also { parcel.readInt() }
    override fun newArray(size: Int): Array<DeeplinkDestination.Reward?> = arrayOfNulls(size)
}

internal class CartCreator : Parcelable.Creator<DeeplinkDestination.Cart> {
    override fun createFromParcel(parcel: Parcel): DeeplinkDestination.Cart = DeeplinkDestination.Cart.also { parcel.readInt() }
    override fun newArray(size: Int): Array<DeeplinkDestination.Cart?> = arrayOfNulls(size)
}

internal class FulfillmentCreator : Parcelable.Creator<DeeplinkDestination.Fulfillment> {
    override fun createFromParcel(parcel: Parcel): DeeplinkDestination.Fulfillment = DeeplinkDestination.Fulfillment.also { parcel.readInt() }
    override fun newArray(size: Int): Array<DeeplinkDestination.Fulfillment?> = arrayOfNulls(size)
}

internal class ShopCreator : Parcelable.Creator<DeeplinkDestination.Shop> {
    override fun createFromParcel(parcel: Parcel): DeeplinkDestination.Shop = DeeplinkDestination.Shop.also { parcel.readInt() }
    override fun newArray(size: Int): Array<DeeplinkDestination.Shop?> = arrayOfNulls(size)
}

internal class ProfileCreator : Parcelable.Creator<DeeplinkDestination.Profile> {
    override fun createFromParcel(parcel: Parcel): DeeplinkDestination.Profile = DeeplinkDestination.Profile.also { parcel.readInt() }
    override fun newArray(size: Int): Array<DeeplinkDestination.Profile?> = arrayOfNulls(size)
}

internal class RefundCreator : Parcelable.Creator<DeeplinkDestination.Refund> {
    override fun createFromParcel(parcel: Parcel): DeeplinkDestination.Refund = DeeplinkDestination.Refund.also { parcel.readInt() }
    override fun newArray(size: Int): Array<DeeplinkDestination.Refund?> = arrayOfNulls(size)
}

internal class NoneCreator : Parcelable.Creator<DeeplinkDestination.None> {
    override fun createFromParcel(parcel: Parcel): DeeplinkDestination.None = DeeplinkDestination.None.also { parcel.readInt() }
    override fun newArray(size: Int): Array<DeeplinkDestination.None?> = arrayOfNulls(size)
}
