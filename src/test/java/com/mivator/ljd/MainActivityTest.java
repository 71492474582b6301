/*
 * Checks under Robolectric that launching MainActivity loads the web app: the bridge's WebView
 * last loaded the localhost URL, and the packaged assets include public/index.html.
 */
package com.mivator.ljd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchLoadsWebApp() throws Exception {
        // setup() runs the activity through its lifecycle to resumed, so the bridge and its
        // WebView exist before the assertions read them.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
        assertTrue(Arrays.asList(activity.getAssets().list("public")).contains("index.html"));
    }
}
