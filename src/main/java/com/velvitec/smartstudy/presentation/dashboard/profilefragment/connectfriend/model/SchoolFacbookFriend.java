/*
 * Holds one friend entry as three read-only strings (image, user name, friend count), which can
 * only be set through a constructor.
 */
package com.velvitec.smartstudy.presentation.dashboard.profilefragment.connectfriend.model;

import java.io.Serializable;

public class SchoolFacbookFriend implements Serializable {

    private String image, userName, numberOfFriends;

    public SchoolFacbookFriend(String image, String userName, String numberOfFriends) {
        this.image = image;
        this.userName = userName;
        this.numberOfFriends = numberOfFriends;
    }

    public String getImage() {
        return image;
    }

    public String getNumberOfFriends() {
        return numberOfFriends;
    }

    public String getUserName() {
        return userName;
    }
    /**
     * Sets only the image, so getUserName and getNumberOfFriends return null for objects built
     * this way.
     */
    public SchoolFacbookFriend(String image) {
        this.image = image;
    }
}
