package com.caldevan.landatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithEngineAndAnswersUnknownChannelNotImplemented() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.getFlutterEngine());
        List<String> replies = new ArrayList<>();
        activity.getFlutterEngine().getDartExecutor().getBinaryMessenger().send("landatro/none", new MethodCall("anything", null), new MethodChannel.Result() {
            public void success(Object result) { replies.add("success"); }
            public void error(String code, String message, Object details) { replies.add(code); }
            public void notImplemented() { replies.add("notImplemented"); }
        });
        assertEquals(List.of("notImplemented"), replies);
    }
}
