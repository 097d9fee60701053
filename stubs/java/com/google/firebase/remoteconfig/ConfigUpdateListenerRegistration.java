/*
 * Stand-in: Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves. Only what the
 * app calls. There is no config server: a fetch fails, so the app keeps its initial values.
 */
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
