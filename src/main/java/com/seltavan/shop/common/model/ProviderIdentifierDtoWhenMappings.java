/*
 * Builds a lookup array indexed by ProviderIdentifierDto.Type ordinal, with 1 for Id and 2 for
 * Slug, for switch code to branch on.
 */
package com.seltavan.shop.common.model;

public abstract class ProviderIdentifierDtoWhenMappings {
    // Maps each Type constant's ordinal to its when-branch number.
    public static final int[] $SwitchMap$com$seltavan$shop$common$model$ProviderIdentifierDto$Type;

    static {
        int[] map = new int[ProviderIdentifierDto.Type.values().length];
        try {
            // A constant missing at run time throws NoSuchFieldError, which is caught so that its
            // slot remains 0.
            map[ProviderIdentifierDto.Type.Id.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProviderIdentifierDto.Type.Slug.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$seltavan$shop$common$model$ProviderIdentifierDto$Type = map;
    }
}
