// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (Firebase Remote
// Config).
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    double asDouble() throws IllegalArgumentException;

    String asString();
}
