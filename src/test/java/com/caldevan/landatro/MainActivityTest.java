package com.caldevan.landatro;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsAndAnswersUnknownChannelNotImplemented() {
        assertEquals("notImplemented", new Dart().call("landatro/none", "anything", null).kind);
    }
}
