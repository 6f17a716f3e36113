/*
 * Tells the registry that it produces AuthenticatedCipher values, and wraps a ResultHolder of
 * entries in a PrefixedAead for each request. Its shared logger records prefix-matched decrypt
 * failures.
 */
package crypto.aead;

import java.util.logging.Logger;

import app.work.ResultHolder;

import crypto.core.AuthenticatedCipher;
import crypto.core.PrimitiveCombiner;

/**
 * Builds a {@link PrefixedAead} over the entries of a {@link ResultHolder}.
 */
public final class PrefixedAeadKeyManager implements PrimitiveCombiner {
    /**
     * PrefixedAead's decrypt method writes its prefix-matched failure messages to this logger.
     */
    public static final Logger logger = Logger.getLogger(PrefixedAeadKeyManager.class.getName());

    @Override
    public Class<?> getPrimitiveClass() {
      return AuthenticatedCipher.class;
    }

    @Override
    public Object getPrimitive(ResultHolder primitiveSet) {
      // A new wrapper is built on every call, and it keeps this ResultHolder reference.
      return new PrefixedAead(primitiveSet);
    }

    @Override
    public Class<?> getKeyClass() {
        return AuthenticatedCipher.class;
    }

}
