/* Stand-in for firebase-auth's ActionCodeSettings (no registry serves firebase-auth): how the link
 * of an action-code email is built; internal/ only passes it along. */
package com.google.firebase.auth;

public class ActionCodeSettings {
}
