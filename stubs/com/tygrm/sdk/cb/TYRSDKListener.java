// Stand-in for the channel SDK's result listener (com.tygrm.sdk is served by no registry).
package com.tygrm.sdk.cb;

import com.tygrm.sdk.bean.TYRLoginBean;
import com.tygrm.sdk.bean.TYRPayBean;

public interface TYRSDKListener {
    void onSwitchAccount(TYRLoginBean loginBean);
    void onInitChange(int TYRcode, String tyrSec);
    void onLoginChange(int TYRcode, TYRLoginBean loginBean);
    void onPayResult(int TYRCode, TYRPayBean payBean);
    void onLogout();
}
