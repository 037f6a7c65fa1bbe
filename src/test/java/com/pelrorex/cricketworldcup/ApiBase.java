package com.pelrorex.cricketworldcup;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import scoresapi.ScoresApiServer;

/**
 * Starts one scores API stand-in for the whole run, on the port of ApiClient's setting (pom.xml),
 * with the test data or the file named by -Dscores.data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ApiBase {
    /**
     * Static, so one server serves every test class in the JVM. startApi creates it only once.
     */
    static ScoresApiServer server;

    @BeforeClass
    public static void startApi() throws Exception {
        if (server == null) {
            // scores.api.url must be set, and only its port is used.
            server = new ScoresApiServer(new File(System.getProperty("scores.data", "src/test/resources/scores.json")),
                    URI.create(System.getProperty("scores.api.url")).getPort());
        }
    }

    /** Runs the main looper (and its clock) until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        // 500 rounds advance the looper clock by 500 × 50 ms = 25 s and sleep 500 × 20 ms = 10 s
        // in real time. The sleep lets background threads progress.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not reached");
    }

    static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // setup() drives the activity through create, start and resume, so its loading has begun
        // on return.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T launch(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Every text shown under the view, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Hidden views, and everything under them, add nothing.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The class name of the screen the activity started last, or null. */
    static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Each call takes the next started intent off Robolectric's queue, so checking after every
        // tap tests that tap.
        return next == null ? null : next.getComponent().getClassName();
    }
}
