package com.pelrorex.cricketworldcup.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the screen on top whether the device is connected whenever connectivity changes.
 */
public class ConnectionReceiver extends BroadcastReceiver {

    /**
     * Set by Application.setConnectionListener; the screen resumed most recently.
     */
    public static ConnectionListener connectionListener;

    public interface ConnectionListener {
        void onConnectionChanged(Boolean isConnected);
    }

    /**
     * No active network counts as not connected. With no listener set, the change is dropped, not
     * kept for later.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (connectionListener != null) {
            connectionListener.onConnectionChanged(network != null && network.isConnected());
        }
    }
}
