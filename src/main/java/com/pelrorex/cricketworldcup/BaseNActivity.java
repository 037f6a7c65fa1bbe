package com.pelrorex.cricketworldcup;

import android.os.Bundle;
import android.support.v7.app.c_2;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.g;

/**
 * Like BaseActivity but uses activity_base_n. It has no retry or error views, no connection
 * listener and no loadData.
 */
public abstract  class BaseNActivity extends c_2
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
        setContentView(R.layout.activity_base_n);
        ButterKnife.a(this);
        a(toolbar);
        com.google.android.gms.ads.c_2 adRequest = new com.google.android.gms.ads.c_2.a_2()
                .a();
        adView.a(adRequest);
    }


    private void showInterstitialAd() {
        final g interstitialAd = new g(this);
        interstitialAd.a(getString(R.string.interstial_ad_id));
        com.google.android.gms.ads.c_2 adRequest = new com.google.android.gms.ads.c_2.a_2().a();
        interstitialAd.a(adRequest);
        interstitialAd.a(new com.google.android.gms.ads.a_2() {
            @Override
            public void d() {
            }

            @Override
            public void b() {
            }

            @Override
            public void a(int i) {
            }

            @Override
            public void c() {
            }

            @Override
            public void a() {
                interstitialAd.b();
                // Resetting to 0 means the next onCreate skips the interstitial until the count
                // reaches 2 again.
                Application.setLaunchCount(0);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupLayout();
        // Same threshold as BaseActivity, read from the same shared counter.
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
