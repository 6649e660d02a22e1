/* Stand-in for firebase-auth's FirebaseAuth (no registry serves firebase-auth): a plain sign-in
 * stand-in, one per process, that never holds a signed-in user, so signOut has nothing to clear.
 * Only the calls app/ makes are here. */
package com.google.firebase.auth;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Signs the current user out: there is never one here. */
    public void signOut() {
    }
}
