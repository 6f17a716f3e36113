// Stand-in for firebase-auth's GoogleAuthCredential (not served by any registry): a Google ID token.
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {
    public GoogleAuthCredential(String idToken, String accessToken) {
        super(idToken);
    }
}
