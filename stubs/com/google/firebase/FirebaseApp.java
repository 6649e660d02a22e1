/* Stand-in for firebase-common's FirebaseApp (no registry serves firebase-common): the app an auth
 * request is made for; internal/ only passes it along. */
package com.google.firebase;

public class FirebaseApp {
}
