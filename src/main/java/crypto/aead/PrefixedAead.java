package crypto.aead;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

import app.work.ResultHolder;

import codec.AbstractUntypedDecoder;

import crypto.core.AuthenticatedCipher;
import crypto.core.KeyPrefixes;
import crypto.core.PrimitiveEntry;

/**
 * {@link AuthenticatedCipher} backed by the entries of a {@link ResultHolder}: it
 * encrypts with the primary entry and prefixes its identifier, and decrypts with
 * the entries whose prefix matches the ciphertext.
 */
public final class PrefixedAead implements AuthenticatedCipher {
    /**
     * The primary entry encrypts. Entries looked up by ciphertext prefix, or the RAW entries,
     * decrypt.
     */
    public final ResultHolder primitiveSet;

    public PrefixedAead(ResultHolder primitiveSet) {
      this.primitiveSet = primitiveSet;
    }

    @Override
    public byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
            throws GeneralSecurityException {
        // Output is the primary's identifier followed by its ciphertext. Decrypt splits off
        // exactly 5 bytes, so the prefix lookup matches only when that identifier is 5 bytes long.
        byte[][] aeadOutputs = new byte[2][];
        aeadOutputs[0] = ((PrimitiveEntry) primitiveSet.primary).getIdentifier();
        aeadOutputs[1] = ((AuthenticatedCipher) ((PrimitiveEntry) primitiveSet.primary).primitive)
                .encrypt(plaintext, associatedData);

        return AbstractUntypedDecoder.concatByteArrays(aeadOutputs);
    }

    @Override
    public byte[] decrypt(final byte[] ciphertext, final byte[] associatedData)
            throws GeneralSecurityException {
        // Try the entries whose 5-byte prefix matches the ciphertext.
        if (ciphertext.length > 5) {
            // Reached only for ciphertexts longer than 5 bytes, so the remainder is never empty.
            // Example: 21 bytes gives a 5-byte prefix and a 16-byte body.
            byte[] prefix = Arrays.copyOfRange(ciphertext, 0, 5);
            byte[] ciphertextNoPrefix = Arrays.copyOfRange(ciphertext, 5,
                ciphertext.length);
            for (PrimitiveEntry entry : (List<PrimitiveEntry>) primitiveSet.getEntries(prefix)) {
                try {
                    // When a matching key fails, the failure is logged, not rethrown, and the next
                    // matching entry is tried before the RAW pass.
                    return ((AuthenticatedCipher) entry.primitive).decrypt(ciphertextNoPrefix, associatedData);
                } catch (GeneralSecurityException e) {
                PrefixedAeadKeyManager.logger.info(
                    "ciphertext prefix matches a key, but cannot decrypt: "
                     + e.toString());
                }
            }
        }
        // Let's try all RAW keys.
        for (PrimitiveEntry entry : (List<PrimitiveEntry>) primitiveSet.getEntries(KeyPrefixes.RAW_PREFIX)) {
            try {
                // RAW entries receive the whole ciphertext, prefix bytes included. Every failure
                // is swallowed so that each RAW entry gets a try.
                return ((AuthenticatedCipher) entry.primitive).decrypt(ciphertext, associatedData);
            } catch (GeneralSecurityException e) {
                // Ignored; the next entry is tried.
            }
        }
        // Reached when no entry decrypts. None of the individual causes is attached.
        throw new GeneralSecurityException("decryption failed");
    }
}
