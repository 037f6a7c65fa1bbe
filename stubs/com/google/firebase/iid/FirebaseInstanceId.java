// Stand-in for Firebase's FirebaseInstanceId (com.google.firebase.iid).
package com.google.firebase.iid;

import java.util.UUID;

/**
 * Gives this install's push token: a random one made on first request and kept for the life of
 * the process.
 */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private static String token;

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * Never null, unlike Firebase's; not persisted.
     */
    public synchronized String getToken() {
        if (token == null) token = UUID.randomUUID().toString();
        return token;
    }
}
