/*
 * Gives screens that need no network state the same frame as BaseActivity, but without connection
 * handling. It inflates activity_base_n, binds the frame, toolbar, title and banner ad, and loads
 * the banner. Once the shared launch count is at least 2, it loads an interstitial and then shows
 * it. There is no retry button or error text, and the up arrow finishes the activity.
 */
package com.pelrorex.cricketworldcup;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public abstract  class BaseNActivity extends AppCompatActivity
{
    @BindView(R.id.container)
     FrameLayout frameLayout;
    @BindView(R.id.toolbar)
     Toolbar toolbar;
    @BindView(R.id.title_text)
     TextView textView;
    @BindView(R.id.adView)
     AdView adView;
    private void setupLayout() {
        // The bound fields stay null until ButterKnife.bind runs after this layout is set.
        setContentView(R.layout.activity_base_n);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    }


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

            @Override
            public void onAdLoaded() {
                // Showing the ad resets the shared count to 0, so later screens pass the threshold
                // of 2 only after the count has been raised again.
                interstitialAd.show();
                Application.setLaunchCount(0);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupLayout();
        // Example: a count of 1 loads no ad; a count of 2 or more loads one, and if it loads, it
        // is shown and the count returns to 0.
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

}
