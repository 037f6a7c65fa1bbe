/*
 * Receives Firebase Cloud Messaging messages and writes any key-value data payload to the log as
 * one JSON string. Each message first fetches the system NotificationManager into a field, then
 * hands the message to logMessageData.
 */
package com.pelrorex.cricketworldcup.notification;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private NotificationManager notificationManager;

    @Override
    public void onMessageReceived(RemoteMessage message) {

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        logMessageData(message);

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void logMessageData(RemoteMessage message) {
        // Messages with only a notification part have an empty data map and are skipped; otherwise
        // Gson turns the map into a JSON object such as {"score":"250"}.
        if (message.getData() != null && message.getData().size() > 0) {
            String messageInfo = new Gson().toJson(message.getData());
            Log.e("data", messageInfo);

        }
    }

}
