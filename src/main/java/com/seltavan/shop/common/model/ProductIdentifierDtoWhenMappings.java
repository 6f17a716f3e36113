/*
 * Builds an array indexed by ProductIdentifierDto.Type ordinal with 1 for Id and 2 for Slug,
 * giving switch code a branch number per constant.
 */
package com.seltavan.shop.common.model;

public abstract class ProductIdentifierDtoWhenMappings {
    // Maps each Type constant's ordinal to its when-branch number.
    public static final int[] $SwitchMap$com$seltavan$shop$common$model$ProductIdentifierDto$Type;

    static {
        int[] map = new int[ProductIdentifierDto.Type.values().length];
        try {
            // NoSuchFieldError for a constant missing at run time is caught, leaving its slot at
            // 0.
            map[ProductIdentifierDto.Type.Id.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductIdentifierDto.Type.Slug.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$seltavan$shop$common$model$ProductIdentifierDto$Type = map;
    }
}
