/*
 * Home list item holding an id, a list of banner items and an autoscroll interval in milliseconds,
 * with value equality, hashing and a readable string built over all three fields.
 */
package app.home2;

import app.ui.auth.ModuleDsl;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import java.util.List;

public final class Banners extends HomeItem {
    public final long autoscrollIntervalMillis;
    public final List bannerItems;
    public final String id;

    public Banners(String id, List bannerItems, long autoscrollIntervalMillis) {
        tp.d_2.s0(id, "id");
        tp.d_2.s0(bannerItems, "bannerItems");
        this.id = id;
        this.bannerItems = bannerItems;
        this.autoscrollIntervalMillis = autoscrollIntervalMillis;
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
        // Any object that is not a Banners, including other HomeItem kinds, is unequal even when
        // its id matches.
        if (!(obj instanceof Banners)) {
            return false;
        }
        Banners banners = (Banners) obj;
        if (!tp.d_2.a0(this.id, banners.id) || !tp.d_2.a0(this.bannerItems, banners.bannerItems) || this.autoscrollIntervalMillis != banners.autoscrollIntervalMillis) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id's hash times 31 is combined with the banner list through w0_2.c before the
        // interval is added.
        int c = w0_2.c(this.bannerItems, this.id.hashCode() * 31, 31);
        // Long.hashCode folds the high and low 32 bits together with XOR, so an interval of 3000
        // contributes exactly 3000.
        return Long.hashCode(this.autoscrollIntervalMillis) + c;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Banners(id=");
        builder.append(this.id);
        builder.append(", bannerItems=");
        builder.append(this.bannerItems);
        builder.append(", autoscrollIntervalMillis=");
        return ModuleDsl.appendLongAndBuild(builder, this.autoscrollIntervalMillis, ")");
    }
}
