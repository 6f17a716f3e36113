// Stand-in for firebase-auth's FacebookAuthCredential (not served by any registry): a Facebook access token.
package com.google.firebase.auth;

public class FacebookAuthCredential extends AuthCredential {
    public FacebookAuthCredential(String accessToken) {
        super(accessToken);
    }
}
