/* Stand-in for firebase-auth's AuthCredential (no registry serves firebase-auth): the base of the
 * sign-in credentials handed to the auth service. Nothing here calls members on it. */
package com.google.firebase.auth;

public abstract class AuthCredential {
}
