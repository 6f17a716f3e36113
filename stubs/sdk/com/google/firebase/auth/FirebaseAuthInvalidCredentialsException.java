// Stand-in for firebase-auth's FirebaseAuthInvalidCredentialsException (not served by any registry): wrong password or malformed credential.
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
