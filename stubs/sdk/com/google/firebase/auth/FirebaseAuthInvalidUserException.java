// Stand-in for firebase-auth's FirebaseAuthInvalidUserException (not served by any registry): no such user, or the user is disabled.
package com.google.firebase.auth;

public class FirebaseAuthInvalidUserException extends FirebaseAuthException {
    public FirebaseAuthInvalidUserException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
