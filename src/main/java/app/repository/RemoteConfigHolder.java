/*
 * Holds a FirebaseRemoteConfigManager and reads the current RemoteConfig from it. Both accessors
 * lead to the same getConfig call on the manager.
 */
package app.repository;

import app.config.remote.FirebaseRemoteConfigManager;
import app.config.remote.RemoteConfigRepository;
import app.model.RemoteConfig;

public final class RemoteConfigHolder {
    public final FirebaseRemoteConfigManager remoteConfigManager;

    public RemoteConfigHolder(FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
        tp.d_2.s0(firebaseRemoteConfigManager, "firebaseRemoteConfigManager");
        this.remoteConfigManager = firebaseRemoteConfigManager;
    }

    public final RemoteConfig getConfig() {
        // The cast assumes the manager also implements RemoteConfigRepository; otherwise this
        // throws ClassCastException on each call.
        return ((RemoteConfigRepository) remoteConfigManager).getConfig();
    }

    /** getConfig under the name the help and contact view model calls. */
    public final RemoteConfig getRemoteConfig() {
        return getConfig();
    }
}
