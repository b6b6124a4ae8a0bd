/*
 * Handles the splash-finished signal by waiting 100 ms on a Handler bound to the calling thread's
 * Looper, then calling the subclass's onJHSplashFinish.
 */
package com.privevia;

import android.os.Handler;

import com.tygrm.sdk.core.TYRSplashActivity;

public abstract class JHSplashActivity extends TYRSplashActivity {

    @Override
    public void splashFinish() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onJHSplashFinish();
            }
        }, 100);
    }

    public abstract void onJHSplashFinish();
}
