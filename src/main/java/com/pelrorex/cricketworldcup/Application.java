package com.pelrorex.cricketworldcup;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.MobileAds;
import com.pelrorex.cricketworldcup.api.ApiClient;
import com.pelrorex.cricketworldcup.api.ApiService;
import com.pelrorex.cricketworldcup.helpers.RegistrationPrefs;
import com.pelrorex.cricketworldcup.utils.ConnectionReceiver;

public class Application extends android.app.Application {

    /**
     * launchCount holds the Application instance, not a count. The counter is launchCount2.
     */
    private static Application launchCount;
    private static ApiService componentContainer;
    private static RegistrationPrefs repository;

    public static int getLaunchCount() {
        return launchCount2;
    }

    public static void setLaunchCount(int launchCount) {
        Application.launchCount2 = launchCount;
    }

    /**
     * Starts at 0. HomeActivity adds one for each screen it opens; the interstitial callbacks set it
     * back to 0.
     */
    private static int launchCount2;

    public static ApiService getComponentContainer(){
        return componentContainer;
    }

    public static RegistrationPrefs getRepository() {
        return repository;
    }

    public static Application getInstance(){
        // Returns null until onCreate has run.
        return launchCount;
    }

    public void setConnectionListener(ConnectionReceiver.ConnectionListener listener) {
        ConnectionReceiver.connectionListener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        launchCount = this;
        // These statics are filled once in onCreate. Their getters return null before that.
        componentContainer = ApiClient.getRetrofit().create(ApiService.class);
        repository = new RegistrationPrefs(this);
        registerReceiver(new ConnectionReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        MobileAds.initialize(this, this.getString(R.string.ADMOB_APP_ID));
    }

}
