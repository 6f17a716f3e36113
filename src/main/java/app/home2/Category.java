/*
 * Home list item for a product category, carrying the item id, a display name, the category id and
 * its products; equality, hash and string form all use those four fields.
 */
package app.home2;

import app.ui.auth.ModuleDsl;

import java.util.List;

public final class Category extends HomeItem {
    public final String categoryId;
    public final String id;
    public final String name;
    public final List products;

    /**
     * id and categoryId are separate parameters and both take part in equality, so two items with
     * the same category but different ids are unequal.
     */
    public Category(String id, String name, String categoryId, List products) {
        tp.d_2.s0(id, "id");
        tp.d_2.s0(name, "name");
        tp.d_2.s0(categoryId, "categoryId");
        tp.d_2.s0(products, "products");
        this.id = id;
        this.name = name;
        this.categoryId = categoryId;
        this.products = products;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        Category category = (Category) obj;
        if (!tp.d_2.a0(this.id, category.id) || !tp.d_2.a0(this.name, category.name) || !tp.d_2.a0(this.categoryId, category.categoryId) || !tp.d_2.a0(this.products, category.products)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash in field order: the id hash times 31, then name and categoryId through
        // lw.b_2.l with multiplier 31, and the products hash is added last.
        return this.products.hashCode() + lw.b_2.l(this.categoryId, lw.b_2.l(this.name, this.id.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Category(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", categoryId=");
        builder.append(this.categoryId);
        builder.append(", products=");
        return ModuleDsl.appendValueAndBuild(builder, this.products, ")");
    }
}
