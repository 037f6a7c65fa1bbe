/*
 * Sets up process-wide state when the app starts. It stores itself, builds the Retrofit ApiService
 * and a RegistrationPrefs, registers a ConnectionReceiver for connectivity broadcasts and starts
 * the ads SDK. Activities reach these through the static getters, which return null until onCreate
 * has run.
 */
package com.pelrorex.cricketworldcup;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.MobileAds;
import com.pelrorex.cricketworldcup.api.ApiClient;
import com.pelrorex.cricketworldcup.api.ApiService;
import com.pelrorex.cricketworldcup.helpers.RegistrationPrefs;
import com.pelrorex.cricketworldcup.utils.ConnectionReceiver;

public class Application extends android.app.Application {

    private static Application instance;
    private static ApiService api;
    private static RegistrationPrefs prefs;

    public static int getLaunchCount() {
        return launchCount;
    }

    public static void setLaunchCount(int launchCount) {
        Application.launchCount = launchCount;
    }

    /**
     * Starts at 0. HomeActivity adds one for each screen it opens; the interstitial callbacks set it
     * back to 0.
     */
    private static int launchCount;

    public static ApiService getApi(){
        return api;
    }

    public static RegistrationPrefs getPrefs() {
        return prefs;
    }

    public static Application getInstance(){
        return instance;
    }

    public void setConnectionListener(ConnectionReceiver.ConnectionListener listener) {
        // The listener lives in one static field of ConnectionReceiver, so setting one replaces
        // any previous listener and passing null detaches it.
        ConnectionReceiver.connectionListener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        api = ApiClient.getRetrofit().create(ApiService.class);
        prefs = new RegistrationPrefs(this);
        // Registered on the application itself rather than on one activity, so it stays registered
        // while the process lives.
        registerReceiver(new ConnectionReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        MobileAds.initialize(this, this.getString(R.string.ADMOB_APP_ID));
    }

}
