// Stand-in for the channel SDK's splash screen (com.tygrm.sdk is served by no registry): it shows
// no splash and calls splashFinish() once it is created.
package com.tygrm.sdk.core;

import android.app.Activity;
import android.os.Bundle;

public abstract class TYRSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashFinish();
    }

    public abstract void splashFinish();
}
