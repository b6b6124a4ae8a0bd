/*
 * Drives BlankPlugin and BlankPluginActivity through the calls a game makes, in the order it makes
 * them. The activity hooks open and close the session, and between them come init, login, role
 * reports, pay, the extras, account switch, logout, exit and the splash. Setting ShadowLog.stream
 * prints every Log call, so what reaches the game or the SDK appears under the header that step()
 * prints for each stage. Nothing is asserted; the output is for reading.
 */
package com.privevia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.privevia.sdk.BlankPlugin;
import com.privevia.sdk.BlankPluginActivity;
import com.shjuhe.sdk.callback.ExitListener;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the aggregator's part for a game, under Robolectric, and prints what reaches the
 * game. Run by {@code mvn -B test -Dtest=PluginExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginExample {

    public static class GameSplash extends JHSplashActivity {
        @Override
        public void onJHSplashFinish() {
            System.out.println("onJHSplashFinish ran");
        }
    }

    /**
     * A blank line and a "== " header group the log lines that one stage produces.
     */
    private static void step(String title) {
        System.out.println();
        System.out.println("== " + title);
    }

    @Test
    public void run() throws Exception {
        // Log lines are printed only from the moment the stream is set, so this comes before the
        // first plugin call.
        ShadowLog.stream = System.out;
        // setup() takes the Activity through create, start and resume, as a running game's
        // Activity would be.
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();

        step("1. game Activity: onCreate, onStart, onResume");
        BlankPluginActivity pluginActivity = new BlankPluginActivity(game);
        pluginActivity.onCreate();
        pluginActivity.onStart();
        pluginActivity.onResume();

        step("2. initActivity");
        BlankPlugin plugin = new BlankPlugin();
        // initActivity has to come before login. Without it, login only reports a virtual channel
        // login to the game, as BlankPluginTest shows.
        plugin.initActivity(game);

        step("3. login");
        plugin.login(game);
        System.out.println("getLoginData: " + plugin.getLoginData());
        System.out.println("isLogined: " + plugin.isLogined());

        step("4. uploadRole create, upgrade, start");
        for (String type : new String[] {"create", "upgrade", "start"}) {
            Map<String, Object> role = new HashMap<>();
            role.put("type", type);
            role.put("role_id", "10001");
            role.put("role_name", "Lin");
            // Only the upgrade report carries level 2, so the three reports differ in both type
            // and level.
            role.put("level", "upgrade".equals(type) ? "2" : "1");
            role.put("server_id", "s1");
            role.put("server_name", "Server One");
            role.put("vip", "0");
            plugin.uploadRole(role);
        }

        step("5. pay");
        // BlankPlugin reads all nine keys, and amount must parse as a number. A missing key or a
        // non-numeric amount makes pay report failure to the game without calling the SDK.
        plugin.pay(new JSONObject().put("role_id", "10001").put("role_name", "Lin")
                .put("server_id", "s1").put("server_name", "Server One")
                .put("product_id", "gems_60").put("product_name", "60 Gems").put("amount", "6")
                .put("extend", "ext-1").put("order", "cp-20261216-0001"));

        step("6. getLoginExt, getPayExt");
        System.out.println("getLoginExt: " + plugin.getLoginExt());
        System.out.println("getPayExt: " + plugin.getPayExt());

        step("7. accountSwitch, logout");
        plugin.accountSwitch(game);
        plugin.logout();

        step("8. onExit");
        // ExitListener declares no methods, so an empty anonymous class satisfies it.
        plugin.onExit(new ExitListener() {});
        // No button is clicked, so the dialog stays open and the game Activity is not finished
        // before the steps below.
        System.out.println("exit dialog title: "
                + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        step("9. splash");
        Robolectric.buildActivity(GameSplash.class).create();
        // GameSplash needs 100 ms of looper time before onJHSplashFinish runs and prints its line.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        step("game Activity: onPause, onStop, onDestroy");
        // The closing hooks run last, in the reverse order of the opening ones.
        pluginActivity.onPause();
        pluginActivity.onStop();
        pluginActivity.onDestroy();
    }
}
