package com.pelrorex.cricketworldcup;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelrorex.cricketworldcup.notification.MyFirebaseInstanceIDService;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start, not part of the test run: Robolectric plays Android and the push service.
 * It launches SplashActivity, hands the app a push token, follows it to HomeActivity and prints
 * what that screen shows.
 */
public class AppStart extends ApiBase {

    @Test
    public void start() {
        SplashActivity splash = launch(SplashActivity.class);
        // The token is handed over after the splash is up. The wait below needs the splash to
        // start its next screen.
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onTokenRefresh();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        // The intent the splash started is reused, so its extras reach HomeActivity.
        HomeActivity home = launch(HomeActivity.class, next[0]);
        System.out.println(home.getClass().getSimpleName() + ": " + String.join(" | ", texts(home.getWindow().getDecorView())));
    }
}
