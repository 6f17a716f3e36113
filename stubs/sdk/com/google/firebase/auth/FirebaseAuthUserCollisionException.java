// Stand-in for firebase-auth's FirebaseAuthUserCollisionException (not served by any registry): the email or credential is already in use.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
