/*
 * Runs the launch screen: it reads the installed version name, then either waits for a local
 * "tokenReceiver" broadcast when prefs say the device is not yet registered, or checks the version
 * at once. A received token is posted to the API, and an HTTP 200 stores the registered flag and
 * token in prefs before moving on to the version check. The version check either opens
 * HomeActivity, or shows the update layout, whose buttons are served by skip and update. A failed
 * token call offers a retry snackbar, and a failed version call waits three seconds and then goes
 * home.
 */
package com.pelrorex.cricketworldcup;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.pelrorex.cricketworldcup.models.ObjectResponse;
import com.pelrorex.cricketworldcup.models.StringResponse;

import java.net.HttpURLConnection;

public class SplashActivity extends AppCompatActivity {
    /**
     * Set once tokenReceiver is registered, so onDestroy unregisters it.
     */
    private Boolean receiverRegistered = false;
    /**
     * Installed version name, compared as an exact string with remoteVersion; it stays empty if
     * the package lookup fails.
     */
    private String versionName = "";
    private String remoteVersion = "";
    BroadcastReceiver tokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the "token" extra; a broadcast without it is ignored.
            String token = intent.getStringExtra("token");
            if (token != null) registerToken(token);
        }
    };

    private void registerToken(final String token) {
        Application.getApi().registerDevice("YOUR_API_KEY", token).enqueue(new Callback<ObjectResponse>() {
            @Override
            public void onResponse(Call<ObjectResponse> call, Response<ObjectResponse> response) {
                if (response != null && response.code() == HttpURLConnection.HTTP_OK) {
                    // Stores both values so a later launch sees the device as registered and skips
                    // straight to the version check.
                    Application.getPrefs().setDeviceRegistered(true);
                    Application.getPrefs().setRegisteredDeviceToken(token);
                    checkVersion();
                }
            }

            @Override
            public void onFailure(Call<ObjectResponse> call, Throwable t) {
                Log.e("failed", String.valueOf(t.getMessage()));
                showOfflineSnackbar(token);
            }
        });
    }

    /**
     * RETRY calls registerToken again with the same token. Repeated failures show a fresh snackbar
     * each time.
     */
    private void showOfflineSnackbar(final String token) {
        // Anchored to the img view; the message text is recolored red before showing.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.img), "You are offline! Check your connection", Snackbar.LENGTH_LONG)
                .setAction("RETRY", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        registerToken(token);
                    }
                }
        );
        View sbView = snackbar.getView();
        TextView snackTxt = sbView.findViewById(R.id.snackbar_text);
        snackTxt.setTextColor(Color.RED);
        snackbar.show();
    }

    private void checkVersion() {
        Application.getApi().update("YOUR_API_KEY")
                .enqueue(new Callback<StringResponse>() {
                    @Override
                    public void onResponse(Call<StringResponse> call, Response<StringResponse> response) {
                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            // 1 offers an update, 2 also hides the skip button
                            switch (response.body().getSuccess()) {
                                case 0:
                                    break;
                                case 1:
                                    remoteVersion = response.body().getData();
                                    if (!versionName.equals(remoteVersion)) {
                                        findViewById(R.id.error_connection_lay).setVisibility(View.VISIBLE);
                                        return;
                                    }
                                    break;
                                case 2: {
                                    remoteVersion = response.body().getData();
                                    if (!versionName.equals(remoteVersion)) {
                                        findViewById(R.id.error_connection_lay).setVisibility(View.VISIBLE);
                                        findViewById(R.id.no_btn).setVisibility(View.GONE);
                                        return;
                                    }
                                    break;
                                }
                                default:
                                    return;
                            }
                            goToHome();
                        }
                    }

                    @Override
                    public void onFailure(Call<StringResponse> call, Throwable t) {
                        // Waits 3000 ms with empty ticks, so a version check with no connection
                        // still reaches the home screen after three seconds.
                        new CountDownTimer(3000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                goToHome();
                            }
                        }.start();
                    }
                });
    }

    private void goToHome() {
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing removes the splash from the back stack, so Back from home does not return
        // here.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From API 19 the window may lay out past the screen bounds, letting the splash image
            // run under the system bars.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        try {
            // Flag 0 asks for basic package info only; NameNotFoundException leaves versionName
            // empty.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;
            Log.e(versionName, versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (!Application.getPrefs().isDeviceRegistered()) {
            // LocalBroadcastManager only delivers broadcasts sent inside this app's process with
            // the matching action string.
            android.support.v4.content.LocalBroadcastManager.getInstance(this).registerReceiver(tokenReceiver, new IntentFilter("tokenReceiver"));
            receiverRegistered = true;
        } else checkVersion();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.receiverRegistered) {
            android.support.v4.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(this.tokenReceiver);
        }
    }

    /**
     * Takes a View so it can serve as a click handler; it goes home the same way a matching
     * version does.
     */
    public void skip(View view) {
        goToHome();
    }

    public void update(View view) {
        // The market scheme opens the store app; if no activity handles it,
        // ActivityNotFoundException triggers the web store URL below.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store out of this task's back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as its own task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
}
