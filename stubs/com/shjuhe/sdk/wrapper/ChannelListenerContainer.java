// Stand-in for the SDK aggregator's listener container (com.shjuhe.sdk is served by no registry).
// The aggregator hands each result on to the game; this one logs it.
package com.shjuhe.sdk.wrapper;

import android.util.Log;

import org.json.JSONObject;

public class ChannelListenerContainer {

    private static final ChannelListenerContainer INSTANCE = new ChannelListenerContainer();

    public static ChannelListenerContainer getInstance() {
        return INSTANCE;
    }

    public void onResult(int code, String msg, JSONObject data) {
        Log.i("ChannelListenerContainer", "onResult code=" + code + " msg=" + msg);
    }
}
