/*
 * Gives network-backed screens a shared frame. onCreate inflates activity_base, binds its views,
 * loads the banner ad and, once the launch count reaches 2, an interstitial. Subclasses supply
 * loadData and set dataLoaded after a successful load. While resumed, the activity is the
 * connection listener, so each report of a connection calls loadData until data has loaded. The
 * retry and error helpers let subclasses show or hide the failure views.
 */
package com.pelrorex.cricketworldcup;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pelrorex.cricketworldcup.utils.ConnectionReceiver;

public abstract class BaseActivity extends AppCompatActivity implements ConnectionReceiver.ConnectionListener {
    @BindView(R.id.container)
     FrameLayout frameLayout;
    @BindView(R.id.toolbar)
     Toolbar toolbar;
    @BindView(R.id.title_text)
     TextView textView;
    @BindView(R.id.adView)
     AdView adView;
    @BindView(R.id.retry_btn)
     ImageView retryButton;
    @BindView(R.id.error_text)
     TextView errorText;

    /**
     * Subclasses set this to true after a successful load, which stops onConnectionChanged from
     * loading again; retry ignores it.
     */
    protected Boolean dataLoaded = false;
    protected Boolean connected = false;
    private void showInterstitialAd() {
        final InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstial_ad_id));
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdClosed() {
            }

            // The ad is shown as soon as it loads, and only then is the count reset, so a failed
            // load leaves the count unchanged and the next screen tries again.
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
                Application.setLaunchCount(0);
            }
        });
    }

    private void setupLayout() {
        // The layout must be set before ButterKnife.bind, which looks up each bound view and fails
        // if a required one is missing.
        setContentView(R.layout.activity_base);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    }

    private void showErrorSnackbar() {
        Snackbar snackbar = Snackbar.make(frameLayout, "Failed to load,Please check your Connection", Snackbar.LENGTH_LONG);
        View sbview = snackbar.getView();
        // snackbar_text is the message view inside the design library's Snackbar; only its text
        // color is changed.
        TextView textview = sbview.findViewById(R.id.snackbar_text);
        textview.setTextColor(Color.RED);
        snackbar.show();

    }


    protected abstract void loadData(Boolean connected);

    @Override
    public void onConnectionChanged(Boolean isConnected) {
        connected = isConnected;

        // Example: with dataLoaded false and isConnected true, loadData(true) runs; after a load
        // has succeeded, a reconnect only updates connected.
        if (!dataLoaded && isConnected) {
            loadData(isConnected);
        }
    }


    protected void showRetryButton(){
        // bringToFront keeps the button drawn above its sibling views, including content a
        // subclass inflated.
        retryButton.bringToFront();
        retryButton.setVisibility(View.VISIBLE);
        showErrorSnackbar();

    }
    protected void showErrorText(){
        errorText.setVisibility(View.VISIBLE);
    }
    protected void hideErrorText(){
        errorText.setVisibility(View.GONE);
    }
    protected void hideRetryButton(){
        retryButton.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupLayout();
        // The interstitial is shown only when the shared count is at least 2. HomeActivity
        // increases it.
        if (Application.getLaunchCount() >= 2) {
            showInterstitialAd();
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home){
            finish();
            return  true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume makes the most recently resumed activity the one notified,
        // because the receiver holds only one listener.
        Application.getInstance().setConnectionListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the listener only if no other activity has taken it since, so destroying an older
        // screen does not detach the current one.
        if (ConnectionReceiver.connectionListener == this) Application.getInstance().setConnectionListener(null);
    }
    public  void retry(View view) {
        // Unlike onConnectionChanged, this always reloads, whatever dataLoaded and connected hold.
        loadData(true);
    }
}
