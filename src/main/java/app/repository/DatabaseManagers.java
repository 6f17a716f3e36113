/*
 * Bundles an AppInitializer and a CountryRepository into one holder whose two fields are final and
 * kept exactly as passed.
 */
package app.repository;

import data.manager.AppInitializer;
import data.manager.CountryRepository;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseManagers {
    public final AppInitializer firebaseDatabaseManager;
    public final CountryRepository firebaseProvidersDatabaseManager;

    public DatabaseManagers(AppInitializer firebaseDatabaseManager, CountryRepository firebaseProvidersDatabaseManager) {
        // Each check throws at once, naming the parameter, when null is passed, so neither field
        // can ever hold null.
        Intrinsics.checkNotNullParameter(firebaseDatabaseManager, "firebaseDatabaseManager");
        Intrinsics.checkNotNullParameter(firebaseProvidersDatabaseManager, "firebaseProvidersDatabaseManager");
        this.firebaseDatabaseManager = firebaseDatabaseManager;
        this.firebaseProvidersDatabaseManager = firebaseProvidersDatabaseManager;
    }
}
