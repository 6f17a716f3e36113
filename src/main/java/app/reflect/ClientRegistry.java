/*
 * Keeps a cache map and an atomic reference per instance. It also holds one shared default
 * ConfigFetcher, assembled from Object class placeholders when the class loads.
 */
package app.reflect;

import collection.CacheMap;

import loading.ConfigFetcher;
import loading.PromoBadge;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import search.transform.IdentityTransformer;

public final class ClientRegistry {
    // Placeholder entry built only from Object classes and empty lists.
    public static final ConfigFetcher defaults;

    public final CacheMap cache = new CacheMap();
    public final AtomicReference pending = new AtomicReference<>();

    static {
        List emptyList = Collections.emptyList();
        PromoBadge emptyBadge = new PromoBadge(Object.class, Object.class, Object.class, emptyList,
                new IdentityTransformer(), null);
        // The default fetcher's list holds exactly one badge, and that badge carries an empty
        // list, an IdentityTransformer and null.
        List badges = Collections.singletonList(emptyBadge);
        defaults = new ConfigFetcher(Object.class, Object.class, Object.class, badges, null);
    }
}
