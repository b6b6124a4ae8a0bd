// Stand-in for the SDK aggregator's plug-in interface (com.shjuhe.sdk is served by no registry).
package com.shjuhe.sdk.plugin;

import android.content.Context;

import com.shjuhe.sdk.callback.ExitListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface PluginProtocol {
    void initActivity(Context context);
    void initApplication(Context context);
    void login(Context context);
    boolean isLogined();
    void logout();
    void accountSwitch(Context context);
    void splashAction(Context context);
    void pay(JSONObject jsonObject) throws JSONException;
    void passPayInfo(Map map);
    void uploadRole(Map map);
    void onDestory(Context context);
    void onExit(ExitListener exitListener);
    JSONObject getLoginData();
    void loginDataCallback(JSONObject jsonObject);
    void ownLogined(JSONObject jsonObject);
    HashMap<String, Object> getLoginExt();
    HashMap<String, Object> getPayExt();
    JSONObject getPayData();
    HashMap<String, Object> getLoginResult();
    HashMap<String, Object> geyPayResult();
}
