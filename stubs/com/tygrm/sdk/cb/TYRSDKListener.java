// Stand-in for the channel SDK's result listener (com.tygrm.sdk is served by no registry).
package com.tygrm.sdk.cb;

import com.tygrm.sdk.bean.TYRLoginBean;
import com.tygrm.sdk.bean.TYRPayBean;

public interface TYRSDKListener {
    void onSwitchAccount(TYRLoginBean loginBean);
    void onInitChange(int code, String msg);
    void onLoginChange(int code, TYRLoginBean loginBean);
    void onPayResult(int code, TYRPayBean payBean);
    void onLogout();
}
