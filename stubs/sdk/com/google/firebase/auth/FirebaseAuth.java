// Stand-in for Firebase Authentication's entry point (firebase-auth, not served by any registry):
// one instance; accounts are kept in memory, each with an id of its own ("fb-" and a number given
// at its creation), its e-mail, its password (e-mail accounts, made by createUserWithEmailAndPassword)
// and its display name. A Google or Facebook credential's token names the provider account's e-mail
// (the word with an '@', "<>" around it allowed) and, in its other words, the account's name; a
// token naming no e-mail is refused. The credential signs in the user it was linked to, else the
// user of its e-mail, else a new user. Signing out forgets the signed-in user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private final Map<String, FirebaseUser> usersByEmail = new HashMap<>();
    /** A provider's account (its credential class and e-mail) linked to a user. */
    private final Map<String, FirebaseUser> linked = new HashMap<>();
    private long lastId;
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (usersByEmail.containsKey(key(email))) {
            return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."));
        }
        FirebaseUser user = newUser(email, null);
        user.password = password;
        return signedIn(user);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseUser user = usersByEmail.get(key(email));
        if (user == null || user.password == null || !user.password.equals(password)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is incorrect."));
        }
        return signedIn(user);
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential.email() == null) return Tasks.forException(invalid());
        FirebaseUser user = linked.get(credential.account());
        if (user == null) user = usersByEmail.get(key(credential.email()));
        if (user == null) user = newUser(credential.email(), credential.name());
        linked.put(credential.account(), user);
        if (user.displayName == null) user.displayName = credential.name();
        return signedIn(user);
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /** The server's side (the Admin SDK's updateUser): a password reset sets the e-mail account's password. */
    public synchronized void setPassword(String email, String password) {
        FirebaseUser user = usersByEmail.get(key(email));
        if (user != null) user.password = password;
    }

    /** The server's side (the Admin SDK's updateUser): an e-mail change moves the account's user to its new e-mail. */
    public synchronized void setEmail(String email, String newEmail) {
        FirebaseUser user = usersByEmail.remove(key(email));
        if (user != null) {
            user.email = newEmail;
            usersByEmail.put(key(newEmail), user);
        }
    }

    /** Links the credential's account to [user]; refused when it names no e-mail or is already another user's. */
    synchronized Task<AuthResult> link(FirebaseUser user, AuthCredential credential) {
        if (credential.email() == null) return Tasks.forException(invalid());
        FirebaseUser owner = linked.get(credential.account());
        if (owner == null) owner = usersByEmail.get(key(credential.email()));
        if (owner != null && owner != user) {
            return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_CREDENTIAL_ALREADY_IN_USE", "This credential is already associated with a different user account."));
        }
        linked.put(credential.account(), user);
        if (user.displayName == null) user.displayName = credential.name();
        return Tasks.forResult(() -> user);
    }

    private FirebaseUser newUser(String email, String name) {
        FirebaseUser user = new FirebaseUser("fb-" + (++lastId), email);
        user.displayName = name;
        usersByEmail.put(key(email), user);
        return user;
    }

    private static String key(String email) {
        return email.toLowerCase(Locale.ROOT);
    }

    private static FirebaseAuthInvalidCredentialsException invalid() {
        return new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired.");
    }

    private Task<AuthResult> signedIn(FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(() -> user);
    }
}
