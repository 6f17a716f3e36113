package crypto.aead;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import crypto.common.CommonConfig;
import crypto.core.PrimitiveRegistry;
import crypto.proto.ConfigProto;

/**
 * Registers the AEAD key types and the {@link PrefixedAeadKeyManager} with the
 * {@link PrimitiveRegistry}.
 */
public abstract class AeadRegistration {

    /**
     * Registers all AEAD key types with the {@link PrimitiveRegistry}.
     */
    public static void register() throws GeneralSecurityException {
        // Common configuration is registered before any AEAD key type.
        CommonConfig.register();
        // Register the key manager for each AEAD key type.
        PrimitiveRegistry.registerKeyType(new AeadKeyType(0), true);
        PrimitiveRegistry.registerKeyType(new AeadKeyType(2), true);
        PrimitiveRegistry.registerKeyType(new AeadKeyType(3), true);
        // This key type is only registered when the platform provides AES/GCM-SIV.
        boolean gcmSivAvailable;
        // Cipher.getInstance throws only these two when no installed provider offers the
        // transformation, so only that case skips the key type.
        try {
            Cipher.getInstance("AES/GCM-SIV/NoPadding");
            gcmSivAvailable = true;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            // No AES/GCM-SIV algorithm.
            gcmSivAvailable = false;
        }
        if (gcmSivAvailable) {
            PrimitiveRegistry.registerKeyType(new AeadKeyType(4), true);
        }
        PrimitiveRegistry.registerKeyType(new AeadKeyType(5), true);
        PrimitiveRegistry.registerKeyType(new AeadKeyType(6), true);
        PrimitiveRegistry.registerKeyType(new AeadKeyType(7), true);
        PrimitiveRegistry.registerKeyType(new AeadKeyType(8), true);
        // Register also the key manager for PrefixedAead.
        PrimitiveRegistry.registerWrapper(new PrefixedAeadKeyManager());
    }

    static {
        new AeadKeyType(0);
        new AeadKeyType(3);
        new AeadKeyType(4);
        new AeadKeyType(2);
        new AeadKeyType(6);
        new AeadKeyType(7);
        new AeadKeyType(5);
        new AeadKeyType(8);
        int i = ConfigProto.CONFIG_NAME_FIELD_NUMBER;
        // Runs once, on first initialization of the class. A GeneralSecurityException becomes
        // ExceptionInInitializerError, and later uses of the class then fail with
        // NoClassDefFoundError.
        try {
            register();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
