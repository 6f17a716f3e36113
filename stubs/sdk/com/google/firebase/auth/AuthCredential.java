// Stand-in for firebase-auth's AuthCredential (not served by any registry): a Google or Facebook
// sign-in's token, which names the provider account's e-mail (the word with an '@', "<>" around it
// allowed) and, in its other words, the account's name.
package com.google.firebase.auth;

public abstract class AuthCredential {
    final String token;

    AuthCredential(String token) {
        this.token = token;
    }

    /** The e-mail the token names, or null. */
    String email() {
        for (String word : words()) {
            String w = word.replaceAll("^<|>$", "");
            if (w.indexOf('@') > 0 && w.indexOf('@') < w.length() - 1) return w;
        }
        return null;
    }

    /** The token's other words, the account's name, or null. */
    String name() {
        StringBuilder name = new StringBuilder();
        for (String word : words()) {
            if (word.indexOf('@') >= 0) continue;
            if (name.length() > 0) name.append(' ');
            name.append(word);
        }
        return name.length() == 0 ? null : name.toString();
    }

    /** The provider's account: the provider and its e-mail. */
    String account() {
        return getClass().getSimpleName() + ":" + email().toLowerCase(java.util.Locale.ROOT);
    }

    private String[] words() {
        return token == null ? new String[0] : token.trim().split("\\s+");
    }
}
