/* Stand-in for firebase-common's FirebaseException (no registry serves firebase-common): the
 * failure handed to Firebase callbacks. */
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
