/* Stand-in for firebase-messaging's RemoteMessage (no registry serves firebase-messaging): the
 * message handed to FirebaseMessagingService.onMessageReceived. app/ reads nothing from it, so the
 * stand-in has no members. */
package com.google.firebase.messaging;

public class RemoteMessage {
}
