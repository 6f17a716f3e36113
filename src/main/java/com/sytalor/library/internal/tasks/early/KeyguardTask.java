package com.sytalor.library.internal.tasks.early;

import android.app.KeyguardManager;
import android.content.Context;

import app.device.info.KeyguardTaskCallable;
import app.ixrenor.IxreNorExecutor;

import com.sytalor.library.internal.Impl;
import com.sytalor.library.internal.JavaTask;
import com.google.protobuf.h0_2;
import com.google.protobuf.MessageLite;

import nth.protobuf.android.KeyguardTaskOuterClass$KeyguardTask;
import nth.protobuf.common.Types$BoolValue;

/**
 * Reports four lock-screen flags; the device-level and keyguard-level pairs come from different
 * KeyguardManager queries and can disagree.
 */
public class KeyguardTask extends JavaTask {
    // Entry points for KeyguardTaskCallable; checked exceptions pass through unchecked.
    public static Boolean callIsKeyguardLocked(final KeyguardManager keyguardManager) {
        try {
            return isKeyguardLocked(keyguardManager);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Boolean callIsKeyguardSecure(final KeyguardManager keyguardManager) {
        try {
            return isKeyguardSecure(keyguardManager);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Boolean callIsDeviceLocked(final KeyguardManager keyguardManager) {
        try {
            return isDeviceLocked(keyguardManager);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Boolean callIsDeviceSecure(final KeyguardManager keyguardManager) {
        try {
            return isDeviceSecure(keyguardManager);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public MessageLite RunImpl() {
        // Impl.context must already be set, or this line throws before any field is built.
        final KeyguardManager keyguardManager = (KeyguardManager) Impl.context.getSystemService(Context.KEYGUARD_SERVICE);
        final h0_2 builder = KeyguardTaskOuterClass$KeyguardTask.newBuilder();
        // A missing keyguard service yields an empty message with no fields set, not an error.
        if (keyguardManager == null) {
            return builder.h();
        }

        // Only the two device-level queries pass an extra argument; keep each callable index and
        // argument with its own field when reordering.
        final h0_2 isDeviceLocked = IxreNorExecutor.ExecuteSafeBoolean("KeyguardTask.java", 48, new KeyguardTaskCallable(keyguardManager, 0), 22);
        final h0_2 isDeviceSecure = IxreNorExecutor.ExecuteSafeBoolean("KeyguardTask.java", 51, new KeyguardTaskCallable(keyguardManager, 1), 23);
        final h0_2 isKeyguardLocked = IxreNorExecutor.ExecuteSafeBoolean("KeyguardTask.java", 53, new KeyguardTaskCallable(keyguardManager, 2));
        final h0_2 isKeyguardSecure = IxreNorExecutor.ExecuteSafeBoolean("KeyguardTask.java", 55, new KeyguardTaskCallable(keyguardManager, 3));

        builder.k();
        KeyguardTaskOuterClass$KeyguardTask.setDeviceLocked((KeyguardTaskOuterClass$KeyguardTask) builder.b, (Types$BoolValue) isDeviceLocked.h());
        builder.k();
        KeyguardTaskOuterClass$KeyguardTask.setDeviceSecure((KeyguardTaskOuterClass$KeyguardTask) builder.b, (Types$BoolValue) isDeviceSecure.h());
        builder.k();
        KeyguardTaskOuterClass$KeyguardTask.setKeyguardLocked((KeyguardTaskOuterClass$KeyguardTask) builder.b, (Types$BoolValue) isKeyguardLocked.h());
        builder.k();
        KeyguardTaskOuterClass$KeyguardTask.setKeyguardSecure((KeyguardTaskOuterClass$KeyguardTask) builder.b, (Types$BoolValue) isKeyguardSecure.h());
        return (KeyguardTaskOuterClass$KeyguardTask) builder.h();
    }

    private static Boolean isDeviceLocked(final KeyguardManager keyguardManager) throws Exception {
        // True only while unlocking needs a PIN, pattern or password; a swipe-only lock screen
        // gives false.
        return keyguardManager.isDeviceLocked();
    }

    private static Boolean isDeviceSecure(final KeyguardManager keyguardManager) throws Exception {
        return keyguardManager.isDeviceSecure();
    }

    private static Boolean isKeyguardLocked(final KeyguardManager keyguardManager) throws Exception {
        // Unlike isDeviceLocked, this is true whenever the lock screen shows, even a swipe-only
        // one.
        return keyguardManager.isKeyguardLocked();
    }

    private static Boolean isKeyguardSecure(final KeyguardManager keyguardManager) throws Exception {
        // Unlike isDeviceSecure, this can also be true when the SIM is locked.
        return keyguardManager.isKeyguardSecure();
    }

    @Override
    public byte[] SerializeToProtoBinaryStream(final MessageLite result) {
        return ((KeyguardTaskOuterClass$KeyguardTask) result).toByteArray();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
