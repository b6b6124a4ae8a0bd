// Stand-in for the SDK aggregator's channel result manager (com.shjuhe.sdk is served by no
// registry). The aggregator hands each result on to the game; this one logs it.
package com.shjuhe.sdk.manager;

import android.util.Log;

import org.json.JSONObject;

public class ChannelSdkManager {

    private static final String TAG = "ChannelSdkManager";
    private static final ChannelSdkManager INSTANCE = new ChannelSdkManager();

    public static ChannelSdkManager getInstance() {
        return INSTANCE;
    }

    public void onChannelInit(boolean success) {
        Log.i(TAG, "onChannelInit " + success);
    }

    public void onChannelLogined(int code, String msg, JSONObject data) {
        Log.i(TAG, "onChannelLogined code=" + code + " msg=" + msg);
    }

    public void onChannelPay(int code, String msg, JSONObject data) {
        Log.i(TAG, "onChannelPay code=" + code + " msg=" + msg);
    }
}
