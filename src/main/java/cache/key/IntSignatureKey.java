/*
 * Pairs an int id with a nested cache key, feeding both into a digest and comparing both in equals
 * and hashCode.
 */
package cache.key;

import options.CacheKey;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import util.CollectionUtils;

public final class IntSignatureKey implements CacheKey {
    public final int id;
    public final CacheKey signature;

    public IntSignatureKey(int id, CacheKey signature) {
        this.id = id;
        this.signature = signature;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        this.signature.updateDigest(messageDigest);
        // The signature's bytes go in first, then the id as four big-endian bytes (ByteBuffer's
        // default order), so id 1 adds 00 00 00 01; swapping the order would change every digest.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.id).array());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof IntSignatureKey)) {
            return false;
        }
        // Both parts must match, and the nested key's own equals decides the signature part.
        if (this.id == ((IntSignatureKey) obj).id && this.signature.equals(((IntSignatureKey) obj).signature)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return CollectionUtils.hashOf(this.id, this.signature);
    }
}
