/*
 * Stand-in: Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves. Only what the
 * app calls. There is no config server: a fetch fails, so the app keeps its initial values.
 */
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String detailMessage) {
        super(detailMessage);
    }
}
