// Part of the Firebase Authentication stand-in (no such class in firebase-auth): the ID tokens the
// stand-in issued on this machine, each for one user. The shop server stand-in (stubs/server) checks
// the token a sign-in sends here, as the shop's server verifies a Firebase ID token.
package com.google.firebase.auth;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class IssuedIdTokens {
    private static final Map<String, String[]> issued = new ConcurrentHashMap<>();

    private IssuedIdTokens() {
    }

    static String issue(String uid, String email) {
        String token = "idtoken-" + UUID.randomUUID();
        issued.put(token, new String[] {uid, email});
        return token;
    }

    /** The user id and e-mail the token was issued for, or null for a token this machine never issued. */
    public static String[] verify(String token) {
        String[] user = token == null ? null : issued.get(token);
        return user == null ? null : user.clone();
    }
}
