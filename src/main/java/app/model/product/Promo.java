/*
 * Holds an id, slug, name, type, a requiresCustomerLogin flag and a list of rule strings, decoded
 * by PromoSerializer. The static childSerializers array is shared with that serializer, which
 * reads only its slot 5, the list serializer for rules. The constructor demands all six elements,
 * and equals, hashCode and toString walk the fields in the same index order.
 */
package app.model.product;

import hashing.BooleanHasher;
import tp.AbstractUntypedDecoder;
import fields.HashUtils;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import nu.AppContextProvider;
import app.ui.auth.ModuleDsl;

import java.util.List;

import kotlinx.serialization.KSerializer;

@Serializable
public final class Promo {
    public static final CartProductInfo Companion;
    public static final KSerializer[] childSerializers;
    public final long id;
    public final String name;
    public final List rules;
    public final boolean requiresCustomerLogin;
    public final String slug;
    public final String type;

    static {
        CartProductInfo cartProductInfo = new CartProductInfo();
        Companion = cartProductInfo;
        // Slots 0 to 4 stay null because PromoSerializer handles those elements with primitive or
        // String calls; it reads only slot 5, an ArrayList serializer of Strings for rules.
        childSerializers = new KSerializer[]{null, null, null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE)};
    }

    /**
     * Bits 1 to 32 follow the parameter order id, slug, name, type, requiresCustomerLogin, rules;
     * 63 means all six were decoded, and rules may still be null.
     */
    public Promo(int i, long id, String slug, String name, String type, boolean requiresCustomerLogin, List rules) {
        // Each decoded field sets one bit of the mask; all fields are required.
        if ((i & 63) != 63) {
            AppContextProvider.throwMissingField(i, 63, PromoSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.slug = slug;
        this.name = name;
        this.type = type;
        this.requiresCustomerLogin = requiresCustomerLogin;
        this.rules = rules;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Promo)) {
            return false;
        }
        Promo promo = (Promo) obj;
        if (this.id != promo.id || !AbstractUntypedDecoder.objectsEqual(this.slug, promo.slug) || !AbstractUntypedDecoder.objectsEqual(this.name, promo.name) || !AbstractUntypedDecoder.objectsEqual(this.type, promo.type) || this.requiresCustomerLogin != promo.requiresCustomerLogin || !AbstractUntypedDecoder.objectsEqual(this.rules, promo.rules)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash of id times 31 seeds a chain through slug, name, type and the flag, each step
        // by HashUtils or BooleanHasher with multiplier 31; the hash of the rules list is added
        // last, 0 when null.
        int hashCode = Long.hashCode(this.id) * 31;
        int slugHash = HashUtils.hashWithSeed(this.slug, hashCode, 31);
        int nameHash = HashUtils.hashWithSeed(this.name, slugHash, 31);
        int typeHash = HashUtils.hashWithSeed(this.type, nameHash, 31);
        int loginHash = BooleanHasher.hash(this.requiresCustomerLogin, typeHash, 31);
        List list = this.rules;
        return loginHash + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PromoDto(id=");
        sb.append(this.id);
        sb.append(", slug=");
        sb.append(this.slug);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", requiresCustomerLogin=");
        sb.append(this.requiresCustomerLogin);
        sb.append(", rules=");
        return ModuleDsl.appendValue(sb, this.rules, ")");
    }
}
