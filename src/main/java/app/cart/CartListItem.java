/*
 * Final-field cart row describing one product line: identity strings, price, quantity selector
 * state, remove and out-of-stock flags, an optional service fee and a currency symbol. The
 * constructor runs a non-null check on seven of the reference arguments and stores all twelve as
 * given. withQuantitySelectorState rebuilds a row around a new selector state, and equals,
 * hashCode and toString each take in all twelve fields in declaration order. FilledState reads
 * quantitySelectorState.quantity from each such row to compute its totalQuantity.
 */
package app.cart;

import tp.AbstractUntypedDecoder;
import fields.HashUtils;
import hashing.BooleanHasher;

import java.math.BigDecimal;

public final class CartListItem extends CartRow {
   /**
    * Row key returned by getKey; it is kept apart from cartItemId, and equals compares both.
    */
   public final String key;
   public final String cartItemId;
   public final String imageUrl;
   public final String name;
   public final String productName;
   public final String recipientIdentifier;
   public final com.bumptech.glide.c_2 price;
   /**
    * Not null-checked in the constructor, yet hashCode and FilledState both dereference it, so
    * every row needs a selector state.
    */
   public final QuantitySelectorState quantitySelectorState;
   public final boolean isRemoveButtonEnabled;
   public final boolean isOutOfStock;
   /**
    * May be null: it is left out of the non-null checks, and hashCode maps null to 0.
    */
   public final BigDecimal serviceFee;
   public final String currencySymbol;

   /**
    * imageUrl, quantitySelectorState and serviceFee are the reference arguments left out of the
    * non-null checks below.
    */
   public CartListItem(String key, String cartItemId, String imageUrl, String name, String productName, String recipientIdentifier, com.bumptech.glide.c_2 price, QuantitySelectorState quantitySelectorState, boolean isRemoveButtonEnabled, boolean isOutOfStock, BigDecimal serviceFee, String currencySymbol) {
      super();
      AbstractUntypedDecoder.checkNotNullParameter(key, "key");
      AbstractUntypedDecoder.checkNotNullParameter(cartItemId, "cartItemId");
      AbstractUntypedDecoder.checkNotNullParameter(name, "name");
      AbstractUntypedDecoder.checkNotNullParameter(productName, "productName");
      AbstractUntypedDecoder.checkNotNullParameter(recipientIdentifier, "recipientIdentifier");
      AbstractUntypedDecoder.checkNotNullParameter(price, "price");
      AbstractUntypedDecoder.checkNotNullParameter(currencySymbol, "currencySymbol");
      this.key = key;
      this.cartItemId = cartItemId;
      this.imageUrl = imageUrl;
      this.name = name;
      this.productName = productName;
      this.recipientIdentifier = recipientIdentifier;
      this.price = price;
      this.quantitySelectorState = quantitySelectorState;
      this.isRemoveButtonEnabled = isRemoveButtonEnabled;
      this.isOutOfStock = isOutOfStock;
      this.serviceFee = serviceFee;
      this.currencySymbol = currencySymbol;
   }

   // Copies the item with a new quantity selector state; the remove button is always disabled in the copy.
   public static CartListItem withQuantitySelectorState(CartListItem item, QuantitySelectorState quantitySelectorState) {
      // Every field except quantitySelectorState and isRemoveButtonEnabled is read from the source
      // row, so the copy keeps its key and stays the same list row.
      String key = item.key;
      String cartItemId = item.cartItemId;
      String imageUrl = item.imageUrl;
      String name = item.name;
      String productName = item.productName;
      String recipientIdentifier = item.recipientIdentifier;
      com.bumptech.glide.c_2 price = item.price;
      boolean isOutOfStock = item.isOutOfStock;
      BigDecimal serviceFee = item.serviceFee;
      String currencySymbol = item.currencySymbol;
      AbstractUntypedDecoder.checkNotNullParameter(key, "key");
      AbstractUntypedDecoder.checkNotNullParameter(cartItemId, "cartItemId");
      AbstractUntypedDecoder.checkNotNullParameter(name, "name");
      AbstractUntypedDecoder.checkNotNullParameter(productName, "productName");
      AbstractUntypedDecoder.checkNotNullParameter(recipientIdentifier, "recipientIdentifier");
      AbstractUntypedDecoder.checkNotNullParameter(price, "price");
      AbstractUntypedDecoder.checkNotNullParameter(currencySymbol, "currencySymbol");
      // Example: a row with remove enabled and quantity 2, copied with a state of quantity 3,
      // yields a row with quantity 3 and remove disabled, so it is not equal to the source even
      // before the quantity is compared.
      return new CartListItem(key, cartItemId, imageUrl, name, productName, recipientIdentifier, price, quantitySelectorState, false, isOutOfStock, serviceFee, currencySymbol);
   }

   /**
    * Returns the caller-supplied key, unlike ContinueShoppingButton, whose key is a constant.
    */
   @Override
   public final String getKey() {
      return this.key;
   }

   /**
    * Checks fields in declaration order and returns false at the first mismatch; the two booleans
    * are compared with != directly.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CartListItem)) {
         return false;
      } else {
         CartListItem item = (CartListItem) other;
         if (!AbstractUntypedDecoder.areEqual(this.key, item.key)) {
            return false;
         } else if (!AbstractUntypedDecoder.areEqual(this.cartItemId, item.cartItemId)) {
            return false;
         } else if (!AbstractUntypedDecoder.areEqual(this.imageUrl, item.imageUrl)) {
            return false;
         } else if (!AbstractUntypedDecoder.areEqual(this.name, item.name)) {
            return false;
         } else if (!AbstractUntypedDecoder.areEqual(this.productName, item.productName)) {
            return false;
         } else if (!AbstractUntypedDecoder.areEqual(this.recipientIdentifier, item.recipientIdentifier)) {
            return false;
         } else if (!AbstractUntypedDecoder.areEqual(this.price, item.price)) {
            return false;
         } else if (!AbstractUntypedDecoder.areEqual(this.quantitySelectorState, item.quantitySelectorState)) {
            return false;
         } else if (this.isRemoveButtonEnabled != item.isRemoveButtonEnabled) {
            return false;
         } else if (this.isOutOfStock != item.isOutOfStock) {
            return false;
         } else if (!AbstractUntypedDecoder.areEqual(this.serviceFee, item.serviceFee)) {
            return false;
         } else {
            return AbstractUntypedDecoder.areEqual(this.currencySymbol, item.currencySymbol);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Builds the hash by folding each field into a running value with multiplier 31, ending with
      // currencySymbol added unmultiplied.
      int keyHash = this.key.hashCode() * 31;
      int cartItemIdHash = HashUtils.combine(this.cartItemId, keyHash, 31);
      String imageUrl = this.imageUrl;
      // A null imageUrl adds 0, matching its unchecked status in the constructor.
      int imageUrlHash = (cartItemIdHash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
      int nameHash = HashUtils.combine(this.name, imageUrlHash, 31);
      int productNameHash = HashUtils.combine(this.productName, nameHash, 31);
      int recipientHash = HashUtils.combine(this.recipientIdentifier, productNameHash, 31);
      int priceHash = (this.price.hashCode() + recipientHash) * 31;
      int selectorHash = (this.quantitySelectorState.hashCode() + priceHash) * 31;
      int removeHash = BooleanHasher.combine(this.isRemoveButtonEnabled, selectorHash, 31);
      int outOfStockHash = BooleanHasher.combine(this.isOutOfStock, removeHash, 31);
      BigDecimal serviceFee = this.serviceFee;
      // BigDecimal.hashCode depends on scale, so service fees of 1.0 and 1.00 give different
      // hashes.
      int serviceFeeHash = (outOfStockHash + (serviceFee != null ? serviceFee.hashCode() : 0)) * 31;
      return this.currencySymbol.hashCode() + serviceFeeHash;
   }

   @Override
   public final String toString() {
      return "CartListItem(key=" + this.key + ", cartItemId=" + this.cartItemId + ", imageUrl=" + this.imageUrl + ", name=" + this.name + ", productName=" + this.productName + ", recipientIdentifier=" + this.recipientIdentifier + ", price=" + this.price + ", quantitySelectorState=" + this.quantitySelectorState + ", isRemoveButtonEnabled=" + this.isRemoveButtonEnabled + ", isOutOfStock=" + this.isOutOfStock + ", serviceFee=" + this.serviceFee + ", currencySymbol=" + this.currencySymbol + ")";
   }
}
