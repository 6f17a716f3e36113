/*
 * Maps an AbstractPlaceholder to a ProductIdentifierDto: an ItemId supplies its id with Type.Id
 * and a Slug3 its slug with Type.Slug.
 */
package com.seltavan.shop.common.model;


import app.model.AbstractPlaceholder;
import app.model.ItemId;
import app.model.Slug3;

import tp.AbstractUntypedDecoder;

public abstract class ProductIdentifierMapperKt {
    public static final ProductIdentifierDto toProductIdentifierDto(AbstractPlaceholder identifier) {
        // A null argument is rejected before the subtype checks run.
        AbstractUntypedDecoder.checkParameterNotNull(identifier, "<this>");
        if (identifier instanceof ItemId) {
            return new ProductIdentifierDto(((ItemId)identifier).id, ProductIdentifierDto.Type.Id);
        }
        if (identifier instanceof Slug3) {
            return new ProductIdentifierDto(((Slug3)identifier).slug, ProductIdentifierDto.Type.Slug);
        }
        // Any other AbstractPlaceholder subtype reaches NoWhenBranchMatchedException.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
