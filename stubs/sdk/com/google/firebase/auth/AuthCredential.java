// Stand-in for firebase-auth's AuthCredential (not served by any registry): a Google or Facebook
// sign-in's token; the stand-in takes the token for the e-mail of the provider's account.
package com.google.firebase.auth;

public abstract class AuthCredential {
    final String token;

    AuthCredential(String token) {
        this.token = token;
    }
}
