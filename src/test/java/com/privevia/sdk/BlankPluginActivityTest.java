/*
 * Checks three things about BlankPluginActivity. Each Activity hook reaches TYRSDK in order,
 * request and result codes come with it, and onWindowFocusChanged is not handed on. The TYRSDK log
 * lines are the record of what arrived.
 */
package com.privevia.sdk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlankPluginActivityTest {

    @Test
    public void lifecycleReachesTheSdkButFocusDoesNot() {
        // get() without create() is enough here, since the Activity is only passed along to the
        // plugin.
        BlankPluginActivity plugin = new BlankPluginActivity(Robolectric.buildActivity(Activity.class).get());
        plugin.onCreate();
        plugin.onStart();
        plugin.onRestart();
        plugin.onResume();
        plugin.onWindowFocusChanged(true);
        plugin.onNewIntent(new Intent());
        plugin.onConfigurationChanged(new Configuration());
        plugin.onActivityResult(1, 2, null);
        plugin.onRequestPermissionsResult(3, new String[0], new int[0]);
        plugin.onPause();
        plugin.onStop();
        plugin.onDestroy();
        // An empty prefix keeps every TYRSDK message. Any extra forward, including one for focus,
        // or any missing forward changes this list.
        assertEquals(List.of("onCreate", "onStart", "onRestart", "onResume", "onNewIntent", "onConfigurationChanged",
                "onActivityResult 1 2", "onRequestPermissionsResult 3", "onPause", "onStop", "onDestroy"),
                BlankPluginTest.logged("TYRSDK", ""));
    }
}
