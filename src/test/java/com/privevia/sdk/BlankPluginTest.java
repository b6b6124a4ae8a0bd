/*
 * Checks BlankPlugin against TYRSDK and the aggregator classes by reading every result back from
 * ShadowLog. What the game receives is logged under the ChannelSdkManager and
 * ChannelListenerContainer tags, and what the SDK receives under TYRSDK. Some cases TYRSDK never
 * produces by itself. For those, a test takes the listener that BlankPlugin registered and calls
 * it directly with any code. Each test gets a fresh Activity and plugin, but TYRSDK is one shared
 * instance whose listener is set through initActivity.
 */
package com.privevia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.shjuhe.sdk.callback.ExitListener;
import com.tygrm.sdk.bean.TYRLoginBean;
import com.tygrm.sdk.bean.TYRPayBean;
import com.tygrm.sdk.cb.TYRSDKListener;
import com.tygrm.sdk.core.TYRSDK;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BlankPluginTest {

    /**
     * The tag under which ChannelSdkManager logs what the game receives from BlankPlugin.
     */
    private static final String MANAGER = "ChannelSdkManager";
    /**
     * Field initializers run for each test instance, so no test sees another's Activity or plugin.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final BlankPlugin plugin = new BlankPlugin();

    /** The messages logged under tag that start with prefix: what reached the game or the SDK. */
    static List<String> logged(String tag, String prefix) {
        // Only the message of each log entry is kept. An empty prefix keeps every message under
        // the tag.
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg)
                .filter(msg -> msg.startsWith(prefix)).collect(Collectors.toList());
    }

    /** The listener that BlankPlugin gave TYRSDK: only test code answers through it. */
    private static TYRSDKListener sdkListener() {
        // Reads TYRSDK's private listener field by name, so renaming that field breaks every test
        // that uses this. TYRInit sets the field, and the tests call this only after
        // plugin.initActivity.
        return ReflectionHelpers.getField(TYRSDK.getInstance(), "listener");
    }

    /**
     * A valid order holding all nine keys that BlankPlugin reads. Tests copy it and change one key
     * to make it invalid.
     */
    private static JSONObject order() throws Exception {
        return new JSONObject().put("role_id", "r1").put("role_name", "Ann").put("server_id", "s1")
                .put("server_name", "S1").put("product_id", "p1").put("product_name", "Gems")
                .put("amount", "6.00").put("extend", "ext").put("order", "o-1");
    }

    @Test
    public void initReportsSuccessAndTheSdkFailureWithAToast() {
        plugin.initActivity(activity);
        // TYRInit answers code 1 at once, and the game sees that as onChannelInit true.
        assertEquals(List.of("onChannelInit true"), logged(MANAGER, "onChannelInit"));

        // Code 0 counts as failure. Its msg is shown as a toast, and the game gets a second
        // report, this time false.
        sdkListener().onInitChange(0, "no network");
        assertEquals("no network", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("onChannelInit true", "onChannelInit false"), logged(MANAGER, "onChannelInit"));
    }

    @Test
    public void loginNeedsInitAndKeepsTheSdkAccount() throws Exception {
        // Before initActivity, login does not go to the SDK; the game gets code 2 with the virtual
        // channel message.
        plugin.login(activity);
        assertEquals(List.of("onChannelLogined code=2 msg=virtual channel login success"),
                logged(MANAGER, "onChannelLogined"));

        plugin.initActivity(activity);
        plugin.login(activity);
        // This is index 1 because index 0 is the login made before init. TYRSDK.login answered
        // with its own guest account, which the game sees as code 1.
        assertEquals("onChannelLogined code=1 msg=login success", logged(MANAGER, "onChannelLogined").get(1));
        sdkListener().onLoginChange(2, new TYRLoginBean("u-7", "t-7"));
        // getLoginData follows the latest login bean. The u-7 bean replaced the guest one, with
        // its sID stored under uid.
        JSONObject data = plugin.getLoginData();
        assertEquals("u-7", data.getString("uid"));
        assertEquals("t-7", data.getString("token"));

        // SDK code 3 is a failed login. The game gets code 2 and a toast with the fixed failure
        // text. This lands at index 3 because the call above added index 2.
        sdkListener().onLoginChange(3, null);
        assertEquals("onChannelLogined code=2 msg=login Failure", logged(MANAGER, "onChannelLogined").get(3));
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payHandsTheWholeOrderToTheSdkAndMapsItsCodes() throws Exception {
        plugin.initActivity(activity);
        plugin.pay(order());
        // Shows how order() maps onto the SDK's order. order becomes cporder_sn, "6.00" is parsed
        // to the double 6.0, product_name also serves as product_des, and extend becomes attach.
        // buyNum, coinNum, roleLevel and vip are fixed at 1, since the order has no such keys.
        assertEquals(List.of("pay cporder_sn=o-1 amount=6.0 product_id=p1 product_name=Gems product_des=Gems"
                + " buyNum=1 coinNum=1 roleid=r1 rolename=Ann roleLevel=1 serverId=s1 serverName=S1 vip=1 attach=ext"),
                logged("TYRSDK", "pay"));

        // The bean's msg does not appear in what the game receives. Every message in the expected
        // list is fixed text chosen by the plugin.
        TYRPayBean bean = new TYRPayBean("done");
        sdkListener().onPayResult(4, bean);
        sdkListener().onPayResult(6, bean);
        sdkListener().onPayResult(7, bean);
        sdkListener().onPayResult(8, bean);
        sdkListener().onPayResult(5, null);
        assertEquals(List.of("onChannelPay code=2 msg=pay failed", "onChannelPay code=1 msg=pay success",
                "onChannelPay code=3 msg=pay cancel", "onChannelPay code=5 msg=pay nuknown ",
                "onChannelPay code=2 msg=pay failed"),
                logged(MANAGER, "onChannelPay"));
    }

    @Test
    public void payWithAMissingKeyOrAnAmountThatIsNoNumberFailsWithoutCallingTheSdk() throws Exception {
        plugin.initActivity(activity);
        JSONObject noExtend = order();
        // Dropping extend fails the order, and an amount of "six" fails it the same way.
        // TYRSDK.pay is reached by neither, and each one reports code 2 to the game.
        noExtend.remove("extend");
        plugin.pay(noExtend);
        plugin.pay(order().put("amount", "six"));
        assertTrue(logged("TYRSDK", "pay").isEmpty());
        assertEquals(List.of("onChannelPay code=2 msg=pay failed", "onChannelPay code=2 msg=pay failed"),
                logged(MANAGER, "onChannelPay"));
    }

    @Test
    public void uploadRoleReportsCreateUpgradeAndStartOnly() {
        // A type the plugin does not recognise, here "Create" with a capital letter, reports
        // nothing, so only three lines are expected.
        for (String type : new String[] {"create", "upgrade", "start", "Create"}) {
            Map<String, Object> role = new HashMap<>();
            role.put("type", type);
            role.put("role_id", "r1");
            role.put("role_name", "Ann");
            role.put("level", "9");
            role.put("server_id", "s1");
            role.put("server_name", "S1");
            role.put("vip", "3");
            plugin.uploadRole(role);
        }
        // These fields are shared by all three reports. level goes to rolelevel, server_id and
        // server_name go to zoneid and zonename, and vip passes through. balance, partyname and
        // attach are fixed values.
        String fields = " roleid=r1 rolename=Ann rolelevel=9 zoneid=s1 zonename=S1 balance=1 vip=3"
                + " partyname=无帮派 attach=原始数据";
        // create maps to CREATE_ROLE, upgrade to UPGRADE and start to JOIN_SERVER.
        assertEquals(List.of("reportedRoleInfo type=CREATE_ROLE" + fields, "reportedRoleInfo type=UPGRADE" + fields,
                "reportedRoleInfo type=JOIN_SERVER" + fields), logged("TYRSDK", "reportedRoleInfo"));
    }

    @Test
    public void logoutAndAccountSwitchReachTheGame() {
        plugin.initActivity(activity);
        plugin.logout();
        plugin.accountSwitch(activity);
        sdkListener().onLogout();
        sdkListener().onSwitchAccount(new TYRLoginBean("u-8", "t-8"));
        // setGameLogOut is logged once for logout and accountSwitch together. The game gets code 7
        // for the logout and code 10 for the switch. It gets code 7 again for each of the SDK's
        // own logout and switch callbacks.
        assertEquals(List.of("setGameLogOut"), logged("TYRSDK", "setGameLogOut"));
        assertEquals(List.of("onResult code=7 msg=logout", "onResult code=10 msg=logout switch",
                "onResult code=7 msg=LOGOUT SUCCESS", "onResult code=7 msg=LOGOUT SUCCESS"),
                logged("ChannelListenerContainer", "onResult"));
    }

    @Test
    public void exitShowsTheGameDialogWhosePositiveButtonFinishes() {
        plugin.initActivity(activity);
        plugin.onExit(new ExitListener() {});
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("确定要退出吗", shadowOf(dialog).getTitle().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The button click is delivered through a message on the main looper, so idle() must run
        // before isFinishing can become true.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void extrasHoldTheChannelSdkVersion() {
        // Map.equals compares contents, so the HashMaps the plugin returns equal these immutable
        // maps. Both extras hold the same single entry.
        assertEquals(Map.of("channel_sdk_version", "1.0.0"), plugin.getLoginExt());
        assertEquals(Map.of("channel_sdk_version", "1.0.0"), plugin.getPayExt());
    }
}
