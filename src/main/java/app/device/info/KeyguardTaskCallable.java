/*
 * Turns one of four lock-screen state queries into a Callable. The stored KeyguardManager is
 * handed to the KeyguardTask method the selector chooses, and that result is returned as is.
 */
package app.device.info;

import android.app.KeyguardManager;

import com.sytalor.library.internal.tasks.early.KeyguardTask;

import java.util.concurrent.Callable;

public final class KeyguardTaskCallable implements Callable {
    public final KeyguardManager keyguardManager;
    public final int selector;
    public KeyguardTaskCallable(KeyguardManager keyguardManager, int selector) {
        this.selector=selector;
        this.keyguardManager=keyguardManager;
    }

    @Override
    public final Object call()  {
        KeyguardManager keyguardManager = this.keyguardManager;
        int selector = this.selector;
        // 0 and 1 ask about the device lock and device security, and 2 asks about the keyguard
        // lock. Any other value returns the keyguard-secure answer.
        switch (selector) {
            case 0:
                return KeyguardTask.invokeIsDeviceLocked(keyguardManager);
            case 1:
                return KeyguardTask.invokeIsDeviceSecure(keyguardManager);
            case 2:
                return KeyguardTask.invokeIsKeyguardLocked( keyguardManager);
            default:
                return  KeyguardTask.invokeIsKeyguardSecure(keyguardManager);
        }
    }

}
