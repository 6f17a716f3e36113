// Stand-in for the Firebase Realtime Database SDK's reference (firebase-database is not served):
// the root reference, whose text is the database URL, as the SDK's toString gives it.
package com.google.firebase.database;

public class DatabaseReference {
    private final String url;

    DatabaseReference(String url) {
        this.url = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    @Override
    public String toString() {
        return url;
    }
}
