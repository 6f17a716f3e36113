/*
 * Builds a lookup array indexed by ProductBundleIdentifierDto.Type ordinal, holding 1 for Id and 2
 * for Slug, so switch code can map a constant to a branch number.
 */
package com.seltavan.shop.common.model;

public abstract class ProductBundleIdentifierDtoWhenMappings {
    // Maps each Type constant's ordinal to its when-branch number.
    public static final int[] $SwitchMap$com$seltavan$shop$common$model$ProductBundleIdentifierDto$Type;

    static {
        int[] map = new int[ProductBundleIdentifierDto.Type.values().length];
        try {
            // If a constant is gone at run time, the NoSuchFieldError is swallowed and that slot
            // keeps 0.
            map[ProductBundleIdentifierDto.Type.Id.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductBundleIdentifierDto.Type.Slug.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$seltavan$shop$common$model$ProductBundleIdentifierDto$Type = map;
    }
}
