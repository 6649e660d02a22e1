/* Stand-in for firebase-auth's FirebaseUser (no registry serves firebase-auth): the signed-in user
 * an auth request acts on; internal/ only passes it along. */
package com.google.firebase.auth;

public abstract class FirebaseUser {
}
