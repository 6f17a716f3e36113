/*
 * Pairs a KeyTypeBase built from a class with an integer variant.
 */
package crypto.aead;

import crypto.core.KeyTypeBase;

public final class VariantKeyType extends KeyTypeBase {

    public final int variant;

    public VariantKeyType(int variant, Class<?> clazz) {
      super(clazz);
      this.variant = variant;
    }

}
