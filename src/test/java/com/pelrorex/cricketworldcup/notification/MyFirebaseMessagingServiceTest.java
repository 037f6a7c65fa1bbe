/*
 * Builds MyFirebaseMessagingService under Robolectric, hands it a RemoteMessage whose data holds
 * one entry, and checks that the first message logged under the tag "data" is that map written as
 * a JSON object. ShadowLog captures android.util.Log calls, so the log can be read back within the
 * test.
 */
package com.pelrorex.cricketworldcup.notification;

import static org.junit.Assert.assertEquals;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void logsTheDataPayloadAsJson() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("score", "250/4")));
        assertEquals("{\"score\":\"250/4\"}", ShadowLog.getLogsForTag("data").get(0).msg);
    }
}
