// Stand-in for the Firebase Realtime Database SDK (com.google.firebase:firebase-database, not
// served by the registry). The app reads the database over REST only (api/FirebaseRepository.kt)
// and takes just the database URL from here: the default app's options, which Firebase fills from
// the resource string firebase_database_url.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

public class FirebaseDatabase {
    private final String url;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static FirebaseDatabase getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseDatabase getInstance(FirebaseApp app) {
        String url = app.getOptions().getDatabaseUrl();
        if (url == null) {
            throw new IllegalStateException("No database URL: set firebase_database_url.");
        }
        return new FirebaseDatabase(url);
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(url);
    }
}
