/*
 * Drives SplashActivity against the test server from ApiBase: first-run push token registration,
 * removing its token receiver on destroy, the update prompt for another version, and the server
 * being down. setUpdate edits the server's "update" object, and resetUpdate restores version "1.0"
 * and success 0 after every test. Tests move on by refreshing the token, then waiting until
 * nextScreen reports HomeActivity.
 */
package com.pelrorex.cricketworldcup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.pelrorex.cricketworldcup.notification.MyFirebaseInstanceIDService;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Map;

public class SplashActivityTest extends ApiBase {

    /**
     * Writes into the "update" object that server.data() returns; the tests rely on the server
     * answering the next version check from that object.
     */
    private static void setUpdate(String version, int success) {
        JsonObject update = server.data().getAsJsonObject("update");
        update.addProperty("version", version);
        update.addProperty("success", success);
    }

    /** The push service's part: a new token. */
    private static void refreshToken() {
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onTokenRefresh();
    }

    private static boolean wentHome(SplashActivity splash) {
        // The class name constant comes first, so a null from nextScreen gives false instead of
        // throwing.
        return HomeActivity.class.getName().equals(nextScreen(splash));
    }

    @After
    public void resetUpdate() throws Exception {
        setUpdate("1.0", 0);
    }

    @Test
    public void firstRunRegistersThePushTokenThenGoesHome() {
        SplashActivity splash = launch(SplashActivity.class);
        refreshToken();
        waitFor(() -> wentHome(splash));
        String token = FirebaseInstanceId.getInstance().getToken();
        assertTrue(server.devices().contains(token));
        // Mode 0 is Context.MODE_PRIVATE; both the registration flag and the token itself must be
        // stored under CWC_pref.
        SharedPreferences prefs = splash.getSharedPreferences("CWC_pref", 0);
        assertTrue(prefs.getBoolean("is_device_registered", false));
        assertEquals(token, prefs.getString("registered_device_token", null));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aClosedSplashStopsListeningForTheToken() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // LocalBroadcastManager has no public way to list receivers, so its private mReceivers map
        // is read by reflection; the same map object is checked again after destroy.
        Field receivers = LocalBroadcastManager.class.getDeclaredField("mReceivers");
        receivers.setAccessible(true);
        Map<?, ?> registered = (Map<?, ?>) receivers.get(LocalBroadcastManager.getInstance(controller.get()));
        assertTrue(registered.containsKey(controller.get().tokenReceiver));
        controller.destroy();
        assertFalse(registered.containsKey(controller.get().tokenReceiver));
    }

    @Test
    public void anotherVersionOffersTheUpdateAndARequiredOneHidesSkip() {
        // Marks the device as registered, so this test waits for the update prompt without
        // refreshing a token first.
        Application.getPrefs().setDeviceRegistered(true);
        setUpdate("2.0", 1);
        SplashActivity offered = launch(SplashActivity.class);
        waitFor(() -> shown(offered, R.id.error_connection_lay));
        offered.findViewById(R.id.no_btn).performClick();
        assertTrue(wentHome(offered));

        // Same version with success 2: the prompt must come without the no button, and the update
        // button opens the store page for the app's package.
        setUpdate("2.0", 2);
        SplashActivity required = launch(SplashActivity.class);
        waitFor(() -> shown(required, R.id.error_connection_lay));
        assertFalse(shown(required, R.id.no_btn));
        required.findViewById(R.id.update_btn).performClick();
        Intent store = shadowOf(required).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.pelrorex.cricketworldcup", store.getDataString());
    }

    @Test
    public void offlineRegistrationOffersRetryAndAFailedVersionCheckGoesHomeLater() throws Exception {
        // Stopped before launch so the registration request fails; the finally block restarts the
        // server even when an assertion throws, so later tests can reach it.
        server.stop();
        SplashActivity splash;
        SplashActivity registered;
        View retry;
        try {
            splash = launch(SplashActivity.class);
            refreshToken();
            // The stub Snackbar gives its message TextView the id snackbar_text, so finding it
            // means the offline bar is showing.
            waitFor(() -> splash.findViewById(R.id.snackbar_text) != null);
            TextView bar = splash.findViewById(R.id.snackbar_text);
            assertEquals("You are offline! Check your connection", bar.getText().toString());
            // RETRY, the Snackbar's action
            retry = ((ViewGroup) bar.getParent()).getChildAt(1);
            // A second, already registered splash skips registration and must still reach
            // HomeActivity while the server is down.
            Application.getPrefs().setDeviceRegistered(true);
            registered = launch(SplashActivity.class);
            waitFor(() -> wentHome(registered));
        } finally {
            server.start();
        }
        // Pressed after the restart, so the retried registration succeeds and the first splash
        // goes home.
        retry.performClick();
        waitFor(() -> wentHome(splash));
    }
}
