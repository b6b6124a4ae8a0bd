/*
 * Adapts the host's plugin protocol onto TYRSDK. initActivity stores the Activity in a static
 * field, forwards onCreate and registers a single listener, and that listener turns TYRSDK's
 * numeric callback codes into ChannelSdkManager and ChannelListenerContainer results. login, pay,
 * uploadRole and onExit build TYRSDK requests from the game's data, and the outcomes of login, pay
 * and init come back asynchronously through that listener. The static uid and token are written on
 * login success and read by getLoginData. initActivity has to run first: login checks isInit, and
 * the toasts and onExit use the activity it sets.
 */
package com.privevia.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.shjuhe.sdk.callback.ExitListener;
import com.shjuhe.sdk.config.Configurationer;
import com.shjuhe.sdk.manager.ChannelSdkManager;
import com.shjuhe.sdk.plugin.PluginProtocol;
import com.shjuhe.sdk.wrapper.ChannelListenerContainer;
import com.tygrm.sdk.bean.TYRLoginBean;
import com.tygrm.sdk.bean.TYRPayBean;
import com.tygrm.sdk.bean.TYRPayGameParams;
import com.tygrm.sdk.bean.TYRUploadInfo;
import com.tygrm.sdk.cb.ITYRBackCallBack;
import com.tygrm.sdk.cb.TYRSDKListener;
import com.tygrm.sdk.constan.UserUploadType;
import com.tygrm.sdk.core.TYRSDK;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BlankPlugin implements PluginProtocol {

    /**
     * Log tag used by the listener's callback logging.
     */
    private static String TAG = "manBaSdkEnginePlugin";

    /**
     * Static, so every instance shares the one Activity set by initActivity; toasts, the SDK calls
     * and the exit dialog all use it, and it stays null until initActivity runs.
     */
    public static Activity activity;
    /**
     * uid and token are null until a login callback with code 2 stores the bean's sID and token;
     * getLoginData reads them.
     */
    public static String uid;
    public static String token;

    /**
     * Role fields are overwritten on every uploadRole call, with "" for any missing key.
     */
    private String gameRoleId;
    private String gameRoleName;
    private String gameRoleGrade;
    private String roleServiceID;
    private String roleServiceName;
    private String level;

    /**
     * Set to true only in initActivity; login uses it to choose between the TYRSDK login and a
     * direct channel result.
     */
    private boolean isInit;
    /**
     * Holds the most recent pay request; it is written in pay and read nowhere in this class.
     */
    private static JSONObject json;

    @Override
    public void initActivity(Context context) {
        activity = (Activity) context;
        isInit = true;
        TYRSDK.getInstance().onCreate(activity);
        initSDK();

    }

    private void initSDK() {

        // One listener handles init, login, pay, logout and account-switch events for the life of
        // the SDK. Each callback maps TYRSDK codes onto channel codes and ignores any code it does
        // not list.
        TYRSDK.getInstance().TYRInit(activity, new TYRSDKListener() {
            @Override
            public  void onSwitchAccount(TYRLoginBean loginBean) {
                // Account switch is reported as result 7 whether or not a bean is supplied, the
                // same code onLogout and logout use.
                if (loginBean==null){
                    ChannelListenerContainer.getInstance().onResult(7,"LOGOUT SUCCESS",null);
                }else {
                    ChannelListenerContainer.getInstance().onResult(7,"LOGOUT SUCCESS",null);
                }
            }

            @Override
            public void onInitChange(int code, String msg) {
                Log.i(TAG,"onInitChange code : " + code + "       msg : " + msg);
                // Code 0 shows msg as a toast and reports init failed; code 1 reports init
                // succeeded. Any other code is only logged.
                switch (code){
                    case 0:
                        // 初始化SDK失败，msg为错误信息
                        show(activity,msg);
                        ChannelSdkManager.getInstance().onChannelInit(false);
                        break;
                    case 1:
                        ChannelSdkManager.getInstance().onChannelInit(true);
                        // 初始化SDK成功,可继续执行：登录操作
                        break;
                }
            }

            @Override
            public void onLoginChange(int code, TYRLoginBean loginBean) {
                Log.i(TAG,"onLoginChange  code : " + code);
                // Code 2 stores uid and token before onChannelLogined(1), so a getLoginData call
                // made from that callback already sees them. Code 3 reports 2 and shows a toast.
                // The bean is read only for code 2.
                switch (code){
                    case 2:
                        uid = loginBean.getsID();
                        token = loginBean.getToken();
                        ChannelSdkManager.getInstance().onChannelLogined(1,"login success", null);
                        // 登录成功，loginBean为登录返回参数
                        break;
                    case 3:
                        ChannelSdkManager.getInstance().onChannelLogined(2,"login Failure", null);
                        show(activity,"登录失败");
                        // 登录失败
                        break;
                }
            }



            @Override
            public  void onPayResult(int code, TYRPayBean payBean) {
                Log.i(TAG,"onPayResult  TYRCode : " + code + "     tyrPayBean :   " + (payBean == null ? null : payBean.getMsg()));
                // TYRSDK pay codes map onto channel codes: 4 to 1 (success), 5 to 2 (failed), 6 to
                // 3 (cancel), and 7 to 5. payBean is logged but never forwarded; a null bean is
                // logged as null.
                switch (code){
                    case 4:
                        // 支付成功， payBean为详细订单信息
                        ChannelSdkManager.getInstance().onChannelPay(1,"pay success", null);

                        break;
                    case 5:
                        //支付失败，payBean为详细订单信息
                        ChannelSdkManager.getInstance().onChannelPay(2,"pay failed", null);

                        break;
                    case 6:
                        //支付取消， payBean为详细订单信息
                        ChannelSdkManager.getInstance().onChannelPay(3,"pay cancel", null);

                        break;
                    case 7:
                        ChannelSdkManager.getInstance().onChannelPay(5,"pay nuknown ", null);
                        break;
                }
            }

            @Override
            public void onLogout() {
                ChannelListenerContainer.getInstance().onResult(7,"LOGOUT SUCCESS",null);
            }

        });
    }

    private static void show(Context context, String content) {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initApplication(Context context) {

    }

    @Override
    public void login(Context context) {

        // Without initActivity, isInit is false, TYRSDK is never called, and the channel gets
        // login result 2 at once.
        if (isInit){
            TYRSDK.getInstance().login();
        }else {
            ChannelSdkManager.getInstance().onChannelLogined(2,"virtual channel login success",null);
        }
    }

    @Override
    public boolean isLogined() {
        // Returns true whatever the login state.
        return true;
    }

    @Override
    public void logout() {
        // Tells TYRSDK the game logged out, then reports result 7 straight away rather than
        // waiting for the listener.
        TYRSDK.getInstance().setGameLogOut(null);
        ChannelListenerContainer.getInstance().onResult(7,"logout",null);
    }

    @Override
    public void accountSwitch(Context context) {
        // Reports result 10 to the container without calling TYRSDK.
        ChannelListenerContainer.getInstance().onResult(10,"logout switch",null);
    }

    @Override
    public void splashAction(Context context) {

    }

    @Override
    public void pay(JSONObject jsonObject) throws JSONException {

        // Stored before parsing, so even a request that then fails is kept in json.
        json = jsonObject;
        try {

            // A missing key makes get throw. The catch below prints it and reports pay failed
            // (code 2), with no pay call.
            String role_id = jsonObject.get("role_id").toString();
            String role_name = jsonObject.get("role_name").toString();
            String server_id = jsonObject.get("server_id").toString();
            String server_name = jsonObject.get("server_name").toString();
            // The request's product_id key feeds the SDK's product id; product_name is also reused
            // as the description.
            String productCode = jsonObject.get("product_id").toString();
            String product_name = jsonObject.get("product_name").toString();
            String amount = jsonObject.get("amount").toString();
            String extend = jsonObject.get("extend").toString();
            // order is cast rather than converted, so a non-String value throws
            // ClassCastException, which is caught below.
            String order = (String) jsonObject.get("order");

            TYRPayGameParams params = new TYRPayGameParams();
            params.setRoleid(role_id);
            params.setCporder_sn(order);  //CP方订单号
            // amount must parse as a double, so "6" and "6.00" both become 6.0. Anything else
            // throws NumberFormatException, which is caught below.
            params.setAmount(Double.parseDouble(amount));   //充值金额
            params.setProduct_name(product_name);
            // Buy count, coin count, role level and VIP are sent as fixed values of 1 for every
            // order, whatever the request holds.
            params.setBuyNum(1);
            params.setCoinNum("1");
            params.setProduct_id(productCode);
            params.setProduct_des(product_name);
            params.setRoleLevel("1");
            params.setRolename(role_name);
            params.setServerId(server_id);
            params.setServerName(server_name);
            params.setVip("1"); //角色的VIP
            params.setAttach(extend);
            // The outcome arrives later through onPayResult, not from this call.
            TYRSDK.getInstance().pay(params);
        }catch (Exception e){
            // Every exception in the block, JSONException included, ends here, so a caller sees a
            // bad request only as pay result 2.
            e.printStackTrace();
            ChannelSdkManager.getInstance().onChannelPay(2,"pay failed", null);
        }
    }

    @Override
    public void passPayInfo(Map map) {

    }

    @Override
    public void uploadRole(Map map) {

        // Each present value is cast to String, so a non-String value throws ClassCastException,
        // which nothing here catches. Absent keys become "", except vip, which defaults to "1";
        // both gameRoleGrade and level come from the "level" key.
        gameRoleId = map.get("role_id") == null ? "" : (String)map.get("role_id");
        gameRoleName = map.get("role_name") == null ? "" : (String)map.get("role_name");
        gameRoleGrade = map.get("level") == null ? "" : (String)map.get("level");
        roleServiceID = map.get("server_id") == null ? "" : (String)map.get("server_id");
        roleServiceName = map.get("server_name") == null ? "" : (String)map.get("server_name");
        String type = map.get("type") == null ? "" : (String)map.get("type");
        level = map.get("level") == null ? "" : (String)map.get("level");
        String vip = map.get("vip") == null ? "1" : (String)map.get("vip");

        Log.d("map","type=" + type);
        // type chooses the upload: "create" sends CREATE_ROLE, "upgrade" sends UPGRADE, "start"
        // sends JOIN_SERVER. Any other value, including "" for a missing type, uploads nothing,
        // but the role fields above are still updated.
        if (type.equals("create")) {
            TYRUploadInfo uploadInfo = new TYRUploadInfo();
            uploadInfo.setRoleid(gameRoleId);
            uploadInfo.setRolename(gameRoleName);
            uploadInfo.setRolelevel(level);
            uploadInfo.setZoneid(roleServiceID);
            uploadInfo.setZonename(roleServiceName);
            // Balance, party name and attach are fixed constants in all three branches.
            uploadInfo.setBalance("1");
            uploadInfo.setVip(vip);
            uploadInfo.setPartyname("无帮派");
            uploadInfo.setAttach("原始数据");
            uploadInfo.setType(UserUploadType.CREATE_ROLE);
            TYRSDK.getInstance().reportedRoleInfo(uploadInfo);
        }

        if (type.equals("upgrade")) {

            Log.d("uploadRole", "upgrade");
            // For upgrades only, every key and value in the map is logged before the upload.
            Object[] keys = map.keySet().toArray();
            for(Object k : keys){
                Log.d("uploadRole map",k + ":" + map.get(k));
            }

            TYRUploadInfo uploadInfo = new TYRUploadInfo();

            uploadInfo.setRoleid(gameRoleId);
            uploadInfo.setRolename(gameRoleName);
            uploadInfo.setRolelevel(level);//角色等级
            uploadInfo.setZoneid(roleServiceID);//游戏区服ID
            uploadInfo.setZonename(roleServiceName);//游戏区服名称
            uploadInfo.setBalance("1");//角色游戏币余额，如果没有则默认为1
            uploadInfo.setVip(vip);//角色VIP等级
            uploadInfo.setPartyname("无帮派");//帮派名称，如果游戏没有则默认为无帮派
            uploadInfo.setAttach("原始数据");//扩展字段，如果不需要扩展则默认为原始数据
            uploadInfo.setType(UserUploadType.UPGRADE);

            TYRSDK.getInstance().reportedRoleInfo(uploadInfo);
        }


        if (type.equals("start")) {


            TYRUploadInfo uploadInfo = new TYRUploadInfo();

            uploadInfo.setRoleid(gameRoleId);
            uploadInfo.setRolename(gameRoleName);
            uploadInfo.setRolelevel(level);//角色等级
            uploadInfo.setZoneid(roleServiceID);//游戏区服ID
            uploadInfo.setZonename(roleServiceName);//游戏区服名称
            uploadInfo.setBalance("1");//角色游戏币余额，如果没有则默认为1
            uploadInfo.setVip(vip);//角色VIP等级
            uploadInfo.setPartyname("无帮派");//帮派名称，如果游戏没有则默认为无帮派
            uploadInfo.setAttach("原始数据");//扩展字段，如果不需要扩展则默认为原始数据
            uploadInfo.setType(UserUploadType.JOIN_SERVER);

            TYRSDK.getInstance().reportedRoleInfo(uploadInfo);



        }
    }

    @Override
    public void onDestory(Context context) {

    }

    @Override
    public void onExit(ExitListener exitListener) {
        // Builds a back-key ACTION_UP event and hands its key code and the event to TYRSDK
        // onKeyDown, which then calls one of the two callbacks below.
        KeyEvent keyEvent=new KeyEvent(KeyEvent.ACTION_UP,KeyEvent.KEYCODE_BACK);
        TYRSDK.getInstance().onKeyDown(activity, keyEvent.getKeyCode(), keyEvent, new ITYRBackCallBack() {
            @Override
            public void onChannelExcit() {
                activity.finish();
                System.exit(0);
            }

            // Game-side exit shows a confirm dialog. Confirm finishes the activity without ending
            // the process; cancel only dismisses the dialog.
            @Override
            public void onGameExcit() {
                //游戏弹出退出界面
                AlertDialog alertDialog = new AlertDialog.Builder(activity)
                        .setTitle("确定要退出吗")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                activity.finish();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
    }

    @Override
    public JSONObject getLoginData() {
        // JSONObject.put with a null value removes the key, so before a successful login the
        // result is an empty object rather than one holding null fields. On any exception, null is
        // returned instead.
        JSONObject loginData = new JSONObject();
        try {
            loginData.put("uid",uid);
            loginData.put("token",token);
        }catch (Exception e){
            e.printStackTrace();
            loginData = null;
        }
        return loginData;
    }

    @Override
    public void loginDataCallback(JSONObject jsonObject) {

    }

    @Override
    public void ownLogined(JSONObject jsonObject) {

    }

    @Override
    public HashMap<String, Object> getLoginExt() {
        HashMap<String,Object>  map = new HashMap<>();
        try {
            // Reads channel_sdk_version from the channel config. If a JSONException is raised, it
            // is printed and an empty map is returned.
            String channelSdkVersion = Configurationer.getChannelConf().getValue("channel_sdk_version").toString();
            map.put("channel_sdk_version", channelSdkVersion);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    @Override
    public HashMap<String, Object> getPayExt() {
        // Same lookup as getLoginExt, used for pay requests.
        HashMap<String,Object>  map = new HashMap<>();
        try {
            String channelSdkVersion = Configurationer.getChannelConf().getValue("channel_sdk_version").toString();
            map.put("channel_sdk_version", channelSdkVersion);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    @Override
    public JSONObject getPayData() {
        // getPayData, getLoginResult and geyPayResult all return null.
        return null;
    }

    @Override
    public HashMap<String, Object> getLoginResult() {
        return null;
    }

    @Override
    public HashMap<String, Object> geyPayResult() {
        return null;
    }


}
