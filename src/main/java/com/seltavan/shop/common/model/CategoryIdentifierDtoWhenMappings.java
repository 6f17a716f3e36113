/*
 * Builds a table indexed by CategoryIdentifierDto.Type ordinal that gives 1 for Id and 2 for Slug,
 * so switch code can branch on those numbers.
 */
package com.seltavan.shop.common.model;

public abstract class CategoryIdentifierDtoWhenMappings {
    // Maps each Type constant's ordinal to its when-branch number.
    public static final int[] $SwitchMap$com$seltavan$shop$common$model$CategoryIdentifierDto$Type;

    static {
        int[] map = new int[CategoryIdentifierDto.Type.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught so that its slot
        // stays 0.
        try {
            map[CategoryIdentifierDto.Type.Id.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CategoryIdentifierDto.Type.Slug.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$seltavan$shop$common$model$CategoryIdentifierDto$Type = map;
    }
}
