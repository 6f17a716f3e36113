/*
 * Wraps any non-null object as a cache key, leaving equality and hashing to that object and
 * digesting its toString text.
 */
package cache.key;

import options.CacheKey;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey {
    public final Object object;

    public ObjectKey(Object obj) {
        if (obj != null) {
            this.object = obj;
            return;
        }
        // Null is rejected here, so later toString, equals and hashCode calls on the wrapped
        // object never see null.
        throw new NullPointerException("Argument must not be null");
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Two objects with the same toString text give the same digest, even if equals says they
        // differ.
        messageDigest.update(this.object.toString().getBytes(CacheKey.CHARSET));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
