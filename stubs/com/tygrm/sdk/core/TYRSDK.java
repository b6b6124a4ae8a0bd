// Stand-in for the channel SDK (com.tygrm.sdk is served by no registry), a sign-in and billing
// service that is not rebuilt: it signs in a guest, answers every payment unpaid and logs the rest.
package com.tygrm.sdk.core;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.KeyEvent;

import com.tygrm.sdk.bean.TYRLoginBean;
import com.tygrm.sdk.bean.TYRPayBean;
import com.tygrm.sdk.bean.TYRPayGameParams;
import com.tygrm.sdk.bean.TYRUploadInfo;
import com.tygrm.sdk.cb.ITYRBackCallBack;
import com.tygrm.sdk.cb.TYRSDKListener;

import java.util.UUID;

public class TYRSDK {

    private static final String TAG = "TYRSDK";
    private static final TYRSDK INSTANCE = new TYRSDK();

    private TYRSDKListener listener;

    public static TYRSDK getInstance() {
        return INSTANCE;
    }

    public void TYRInit(Activity activity, TYRSDKListener listener) {
        this.listener = listener;
        listener.onInitChange(1, "init success");
    }

    public void login() {
        String sID = "guest-" + UUID.randomUUID().toString().substring(0, 8);
        listener.onLoginChange(2, new TYRLoginBean(sID, UUID.randomUUID().toString()));
    }

    public void setGameLogOut(Activity activity) {
        Log.d(TAG, "setGameLogOut");
    }

    public void pay(TYRPayGameParams params) {
        Log.d(TAG, "pay " + params);
        listener.onPayResult(5, new TYRPayBean("unpaid"));
    }

    public void reportedRoleInfo(TYRUploadInfo info) {
        Log.d(TAG, "reportedRoleInfo " + info);
    }

    /** No exit screen of its own: the game chooses. */
    public void onKeyDown(Activity activity, int keyCode, KeyEvent event, ITYRBackCallBack callBack) {
        callBack.onGameExcit();
    }

    public void onCreate(Activity activity) {
        Log.d(TAG, "onCreate");
    }

    public void onStart(Activity activity) {
        Log.d(TAG, "onStart");
    }

    public void onRestart(Activity activity) {
        Log.d(TAG, "onRestart");
    }

    public void onResume(Activity activity) {
        Log.d(TAG, "onResume");
    }

    public void onPause(Activity activity) {
        Log.d(TAG, "onPause");
    }

    public void onStop(Activity activity) {
        Log.d(TAG, "onStop");
    }

    public void onDestroy(Activity activity) {
        Log.d(TAG, "onDestroy");
    }

    public void onNewIntent(Intent intent, Activity activity) {
        Log.d(TAG, "onNewIntent");
    }

    public void onConfigurationChanged(Configuration newConfig, Activity activity) {
        Log.d(TAG, "onConfigurationChanged");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
        Log.d(TAG, "onRequestPermissionsResult " + requestCode);
    }
}
