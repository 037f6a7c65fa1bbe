/*
 * Covers the error paths of the data screens against the local scores API: an unknown team id, a
 * stopped server, and recovery through either the retry button or a connectivity broadcast.
 */
package com.pelrorex.cricketworldcup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ErrorsTest extends ApiBase {

    /** Opens the screen while the server is down, then brings the server back. */
    private static <T extends Activity> T launchOffline(Class<T> screen) throws Exception {
        server.stop();
        try {
            T activity = launch(screen);
            waitFor(() -> shown(activity, R.id.retry_btn));
            TextView bar = activity.findViewById(R.id.snackbar_text);
            assertEquals("Failed to load,Please check your Connection", bar.getText().toString());
            return activity;
        } finally {
            // Restarting in finally brings the server back even when an assertion fails, so later
            // tests and the recovery step can still reach it.
            server.start();
        }
    }

    @Test
    public void successZeroShowsTheErrorText() {
        Intent unknownTeam = new Intent(RuntimeEnvironment.getApplication(), MatchListActivity.class).putExtra("match_id", "99");
        MatchListActivity activity = launch(MatchListActivity.class, unknownTeam);
        waitFor(() -> shown(activity, R.id.error_text));
    }

    @Test
    public void retryLoadsTheScreenOnceTheServerIsBack() throws Exception {
        ScheduleActivity activity = launchOffline(ScheduleActivity.class);
        activity.findViewById(R.id.retry_btn).performClick();
        ViewGroup list = activity.findViewById(R.id.schedule_list);
        // Three rows means the retry fetched the schedule once the server was back.
        waitFor(() -> list.getChildCount() == 3);
        assertFalse(shown(activity, R.id.retry_btn));
    }

    @Test
    public void connectivityBroadcastLoadsAScreenThatHasNotLoaded() throws Exception {
        PointTableActivity activity = launchOffline(PointTableActivity.class);
        // The broadcast goes through ConnectionReceiver to the listening screen, and because the
        // table has not loaded yet, the screen loads again.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ViewGroup table = activity.findViewById(R.id.most_runs_table);
        // The four children are the header row plus three team rows.
        waitFor(() -> table.getChildCount() == 4);
        assertFalse(shown(activity, R.id.retry_btn));
    }
}
