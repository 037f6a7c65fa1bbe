/*
 * Passes each new Firebase registration token to the app in-process: on refresh the token is read
 * and sent as the "token" extra of a local broadcast with action "tokenReceiver". Only receivers
 * registered through LocalBroadcastManager for that action get it, and the token is not stored
 * here.
 */
package com.pelrorex.cricketworldcup.notification;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        //Getting registration token
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        //Noting the token refresh on logcat without the token itself
        Log.d("MyFirebaseIIDService", "Refreshed token received");

        // This action string must match the receiver's IntentFilter exactly, or the broadcast is
        // delivered to no one.
        Intent registrationComplete = new Intent("tokenReceiver");
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);

        registrationComplete.putExtra("token", refreshedToken);
        broadcastManager.sendBroadcast(registrationComplete);
    }


}
