/*
 * Forwards the host Activity's lifecycle, intent, configuration, result and permission callbacks
 * to TYRSDK, always passing the Activity given at construction, and logs the lifecycle steps.
 * finish and the four startActivity variants have empty bodies, onWindowFocusChanged only defers
 * to the superclass, and permission results go to the superclass before TYRSDK.
 */
package com.privevia.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.shjuhe.sdk.plugin.IPluginActivity;
import com.tygrm.sdk.core.TYRSDK;

public class BlankPluginActivity extends IPluginActivity {

    /**
     * The Activity passed to the constructor; every TYRSDK call in this class uses it.
     */
    private Activity activity;

    public BlankPluginActivity(Activity context) {
        super(context);
        activity = context;
    }

    @Override
    public void onCreate() {
        // BlankPlugin.initActivity also calls TYRSDK onCreate, so when both run the SDK receives
        // onCreate twice.
        TYRSDK.getInstance().onCreate(activity);
        Log.d("PluginActivity","onCreate: ");

    }

    @Override
    public void onStart() {
        TYRSDK.getInstance().onStart(activity);
        Log.d("PluginActivity","onStart: ");
    }

    @Override
    public void onRestart() {
        TYRSDK.getInstance().onRestart(activity);
        Log.d("PluginActivity","onRestart: ");

    }

    @Override
    public void onResume() {
        TYRSDK.getInstance().onResume(activity);
        Log.d("PluginActivity","onResume: ");

    }

    @Override
    public void onPause() {
        TYRSDK.getInstance().onPause(activity);
        Log.d("PluginActivity","onPause: ");

    }

    @Override
    public void onStop() {
        TYRSDK.getInstance().onStop(activity);
        Log.d("PluginActivity","onStop: ");

    }

    @Override
    public void onDestroy() {
        TYRSDK.getInstance().onDestroy(activity);
        Log.d("PluginActivity","onDestroy: ");
    }

    @Override
    public void finish() {

    }

    @Override
    public void onNewIntent(Intent intent) {
        // TYRSDK takes the intent first and the activity second here, the reverse of the lifecycle
        // calls.
        TYRSDK.getInstance().onNewIntent(intent,activity);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        TYRSDK.getInstance().onConfigurationChanged(newConfig,activity);
    }

    /**
     * These overrides have empty bodies, so calls routed to them start nothing.
     */
    @Override
    public void startActivity(Intent intent) {

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {

    }

    @Override
    public void startActivity(Intent intent, Bundle options) {

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code, result code and data are passed through unchanged, followed by the
        // stored activity.
        TYRSDK.getInstance().onActivityResult(requestCode,resultCode,data,activity);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        TYRSDK.getInstance().onRequestPermissionsResult(requestCode,permissions,grantResults,activity);
    }
}
