/*
 * Immutable value holding a banner's id, display order, image key and optional link url, with
 * field-by-field equality, a matching hash and a readable string form.
 */
package app.model;

import static tp.AbstractUntypedDecoder.checkParameterNotNull;
import static tp.AbstractUntypedDecoder.objectsEqual;

public final class Banner {
    public final int displayOrder;
    public final String id;
    public final String imageKey;
    public final String url;

    /**
     * id and imageKey go through checkParameterNotNull before anything is stored; url is taken as
     * given and may be null, which equals and hashCode both allow for.
     */
    public Banner(String id, int displayOrder, String imageKey, String url) {
        super();
        checkParameterNotNull(id, "id");
        checkParameterNotNull(imageKey, "imageKey");
        this.displayOrder = displayOrder;
        this.id = id;
        this.imageKey = imageKey;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Banner)) return false;
        Banner banner = (Banner) other;
        if (this.displayOrder != banner.displayOrder) return false;
        if (!objectsEqual(this.id, banner.id)) return false;
        if (!objectsEqual(this.imageKey, banner.imageKey)) return false;
        if (!objectsEqual(this.url, banner.url)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hash folds the four fields in the order equals compares them, as 31 * result +
        // fieldHash, so equal banners always hash equal; a null url contributes 0.
        int result = Integer.hashCode(this.displayOrder);
        result = 31 * result + this.id.hashCode();
        result = 31 * result + this.imageKey.hashCode();
        result = 31 * result + (this.url == null ? 0 : this.url.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Banner(displayOrder=" + this.displayOrder + ", id=" + this.id + ", imageKey=" + this.imageKey + ", url=" + this.url + ")";
    }
}
