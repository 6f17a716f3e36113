/*
 * A stateless cache key whose digest update adds no bytes, shared through INSTANCE.
 */
package cache.key;

import options.CacheKey;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey {
    public static final EmptySignature INSTANCE = new EmptySignature();

    /**
     * Leaves the digest untouched, so combining this key with others adds nothing to their hash.
     */
    @Override
    public void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
