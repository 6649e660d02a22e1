package com.velvitec.smartstudy.firebase;

/**
 * A received push message, filled from the data bundle by FirebaseDataReceiver and stored by
 * NotificationDBController. The values are public fields, read and written directly.
 */
public class Notification {

    /**
     * Fields not set stay null, and isRead keeps the int default 0, unread.
     */
    public String title;
    public String desc;
    /**
     * Path of the message image relative to the portal host; null or empty when there is none.
     */
    public String image;
    /**
     * 0 = unread, 1 = read.
     */
    public int isRead;
    public String userid;
    public String NotificationId;
}
