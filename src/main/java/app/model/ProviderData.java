/*
 * Gathers everything that describes one provider as an immutable value: its id, a slug list, a
 * localized name, and one data object each for banners, products, bundles header, bundles,
 * benefits, community and bottom button. equals compares all ten fields in declaration order
 * through objectsEqual, and hashCode combines them with the multiply-by-31 scheme.
 */
package app.model;

import tp.AbstractUntypedDecoder;

import java.util.List;

public final class ProviderData {
   public final String id;
   /**
    * A raw List with no element type. hashCode uses List.hashCode, which depends on element order,
    * so the same slugs in another order hash differently.
    */
   public final List slugs;
   public final LocalizedString name;
   public final BannersData banners;
   public final ProductsData products;
   public final BundlesHeaderData bundlesHeader;
   public final BundlesData bundles;
   public final BenefitsData benefits;
   public final CommunityData community;
   public final BottomButtonData bottomButton;

   public ProviderData(String id, List slugs, LocalizedString name, BannersData banners, ProductsData products, BundlesHeaderData bundlesHeader, BundlesData bundles, BenefitsData benefits, CommunityData community, BottomButtonData bottomButton) {
      this.id = id;
      this.slugs = slugs;
      this.name = name;
      this.banners = banners;
      this.products = products;
      this.bundlesHeader = bundlesHeader;
      this.bundles = bundles;
      this.benefits = benefits;
      this.community = community;
      this.bottomButton = bottomButton;
   }

   /**
    * Returns true for the same reference and false for any other type, then stops at the first
    * field that differs.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ProviderData)) {
            return false;
         }

         ProviderData that = (ProviderData)other;
         if (!AbstractUntypedDecoder.objectsEqual(this.id, ((ProviderData)other).id)) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.slugs, that.slugs)) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.name, that.name)) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.banners, that.banners)) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.products, that.products)) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.bundlesHeader, that.bundlesHeader)) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.bundles, that.bundles)) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.benefits, that.benefits)) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.community, that.community)) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.bottomButton, that.bottomButton)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // id and slugs are dereferenced and must be non-null; every later field may be null and then
      // contributes 0. Example: with all eight later fields null, the result is (id * 31 + slugs)
      // * 31^8, with int overflow wrapping.
      int result = this.id.hashCode() * 31;
      result = (this.slugs.hashCode() + result) * 31;
      LocalizedString name = this.name;
      int fieldHash;
      if (name == null) {
         fieldHash = 0;
      } else {
         // Only name.map is hashed, so names that differ in other parts can collide.
         fieldHash = name.map.hashCode();
      }

      result = (result + fieldHash) * 31;
      BannersData banners = this.banners;
      if (banners == null) {
         fieldHash = 0;
      } else {
         // Only the enabled flag of banners enters the hash, through Boolean.hashCode; equals
         // still compares whole BannersData objects.
         fieldHash = Boolean.hashCode(banners.enabled);
      }

      result = (result + fieldHash) * 31;
      // Each remaining section field uses its own hashCode, which is added to the running result
      // and multiplied by 31 before the next field.
      ProductsData products = this.products;
      if (products == null) {
         fieldHash = 0;
      } else {
         fieldHash = products.hashCode();
      }

      result = (result + fieldHash) * 31;
      BundlesHeaderData bundlesHeader = this.bundlesHeader;
      if (bundlesHeader == null) {
         fieldHash = 0;
      } else {
         fieldHash = bundlesHeader.hashCode();
      }

      result = (result + fieldHash) * 31;
      BundlesData bundles = this.bundles;
      if (bundles == null) {
         fieldHash = 0;
      } else {
         fieldHash = bundles.hashCode();
      }

      result = (result + fieldHash) * 31;
      BenefitsData benefits = this.benefits;
      if (benefits == null) {
         fieldHash = 0;
      } else {
         fieldHash = benefits.hashCode();
      }

      result = (result + fieldHash) * 31;
      CommunityData community = this.community;
      if (community == null) {
         fieldHash = 0;
      } else {
         fieldHash = community.hashCode();
      }

      result = (result + fieldHash) * 31;
      BottomButtonData bottomButton = this.bottomButton;
      // bottomButton is the last term, so its hash is added with no trailing multiply.
      int bottomButtonHash = 0;
      if (bottomButton != null) {
         bottomButtonHash = bottomButton.hashCode();
      }

      return result + bottomButtonHash;
   }

   public String toString() {
      // Concatenates every field through its toString; null fields print as null.
      return "ProviderData(id=" + this.id + ", slugs=" + this.slugs + ", name=" + this.name + ", banners=" + this.banners + ", products=" + this.products + ", bundlesHeader=" + this.bundlesHeader + ", bundles=" + this.bundles + ", benefits=" + this.benefits + ", community=" + this.community + ", bottomButton=" + this.bottomButton + ")";
   }
}
