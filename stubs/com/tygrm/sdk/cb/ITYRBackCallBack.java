// Stand-in for the channel SDK's back-key callback (com.tygrm.sdk is served by no registry).
package com.tygrm.sdk.cb;

public interface ITYRBackCallBack {
    void onChannelExcit();
    void onGameExcit();
}
