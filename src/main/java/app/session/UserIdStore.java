/*
 * Loads a user id once from the application's default shared preferences into a static field.
 * Double-checked locking is used: the volatile flag gives a fast path without the lock, and a
 * second check under the write lock stops a thread that waited from loading again.
 */
package app.session;

import android.preference.PreferenceManager;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import sdk.SdkContext;

public abstract class UserIdStore {
    public static String userId;
    public static volatile boolean userIdLoaded;
    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public static void loadUserId() {
        if (userIdLoaded) {
            return;
        }
        ReentrantReadWriteLock reentrantReadWriteLock = lock;
        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            if (userIdLoaded) {
                return;
            }
            userId = PreferenceManager.getDefaultSharedPreferences(SdkContext.getApplicationContext())
                    .getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null);
            // userId is written before the volatile flag is set, so a thread that sees the flag as
            // true also sees the value. A missing key stores null and still counts as loaded.
            userIdLoaded = true;
        } finally {
            reentrantReadWriteLock.writeLock().unlock();
        }
    }
}
