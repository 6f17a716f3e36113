// Stand-in for Firebase Authentication's entry point (firebase-auth, not served by any registry):
// one instance; signing out forgets the signed-in user.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public void signOut() {
    }
}
