/*
 * Maps a ProductIdentifier to a ProductBundleIdentifierDto: an Id2 contributes its identifier with
 * Type.Id and a Slug2 its slug with Type.Slug.
 */
package com.seltavan.shop.common.model;


import app.model.Id2;
import app.model.ProductIdentifier;
import app.model.Slug2;

import tp.AbstractUntypedDecoder;

public abstract class ProductBundleIdentifierMapperKt {
    public static final ProductBundleIdentifierDto toProductBundleIdentifierDto(ProductIdentifier identifier) {
        // A null receiver is rejected before any type test.
        AbstractUntypedDecoder.checkParameterNotNull(identifier, "<this>");
        if (identifier instanceof Id2) {
            return new ProductBundleIdentifierDto(((Id2)identifier).identifier, ProductBundleIdentifierDto.Type.Id);
        }
        if (identifier instanceof Slug2) {
            return new ProductBundleIdentifierDto(((Slug2)identifier).slug, ProductBundleIdentifierDto.Type.Slug);
        }
        // Any other ProductIdentifier subtype ends here with NoWhenBranchMatchedException.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
