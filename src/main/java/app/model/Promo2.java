/*
 * Immutable promotion record: id, slug, name, promo type, a flag for whether the customer must be
 * logged in, and a list of rules. id, slug and name are checked on construction, the rest may be
 * null; equality and hashing cover all six fields in the same order.
 */
package app.model;

import static tp.AbstractUntypedDecoder.checkParameterNotNull;
import static tp.AbstractUntypedDecoder.objectsEqual;

import java.util.ArrayList;
import java.util.List;

public final class Promo2 {
    public final String id;
    public final String slug;
    public final String name;
    public final PromoType type;
    public final boolean requiresCustomerLogin;
    public final List promoRules;

    /**
     * The constructor takes an ArrayList but keeps it in a List field as the same reference, so
     * edits to the caller's list remain visible here.
     */
    public Promo2(String id, String slug, String name, PromoType type, boolean requiresCustomerLogin, ArrayList promoRules) {
        super();
        checkParameterNotNull(id, "id");
        checkParameterNotNull(slug, "slug");
        checkParameterNotNull(name, "name");
        this.id = id;
        this.slug = slug;
        this.name = name;
        this.type = type;
        this.requiresCustomerLogin = requiresCustomerLogin;
        this.promoRules = promoRules;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Promo2)) return false;
        Promo2 promo = (Promo2) other;
        if (!objectsEqual(this.id, promo.id)) return false;
        if (!objectsEqual(this.slug, promo.slug)) return false;
        if (!objectsEqual(this.name, promo.name)) return false;
        if (this.type != promo.type) return false;
        if (this.requiresCustomerLogin != promo.requiresCustomerLogin) return false;
        if (!objectsEqual(this.promoRules, promo.promoRules)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = 31 * result + this.slug.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + (this.type == null ? 0 : this.type.hashCode());
        // The login flag adds 1231 or 1237, so two promos differing only in that flag differ by 6
        // at this step and by 6 * 31 = 186 in the final hash.
        result = 31 * result + Boolean.hashCode(this.requiresCustomerLogin);
        result = 31 * result + (this.promoRules == null ? 0 : this.promoRules.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Promo(id=" + this.id + ", slug=" + this.slug + ", name=" + this.name + ", type=" + this.type + ", requiresCustomerLogin=" + this.requiresCustomerLogin + ", promoRules=" + this.promoRules + ")";
    }
}
