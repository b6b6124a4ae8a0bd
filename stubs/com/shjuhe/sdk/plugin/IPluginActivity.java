// Stand-in for the SDK aggregator's base of a plug-in's activity hooks (com.shjuhe.sdk is served by
// no registry). The aggregator calls these from the game's Activity.
package com.shjuhe.sdk.plugin;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public abstract class IPluginActivity {

    public IPluginActivity(Activity activity) {
    }

    public abstract void onCreate();
    public abstract void onStart();
    public abstract void onRestart();
    public abstract void onResume();
    public abstract void onPause();
    public abstract void onStop();
    public abstract void onDestroy();
    public abstract void finish();
    public abstract void onNewIntent(Intent intent);
    public abstract void onConfigurationChanged(Configuration newConfig);
    public abstract void startActivity(Intent intent);
    public abstract void startActivityForResult(Intent intent, int requestCode);
    public abstract void startActivity(Intent intent, Bundle options);
    public abstract void startActivityForResult(Intent intent, int requestCode, Bundle options);
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public void onWindowFocusChanged(boolean hasFocus) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
