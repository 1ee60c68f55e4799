package com.mediatek.mt6381eco.ui.language;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.mediatek.mt6381eco.JobTests;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.Screens;
import com.mediatek.mt6381eco.biz.startup.StartupActivity;
import com.mediatek.mt6381eco.databinding.ActMainBinding;
import com.mediatek.mt6381eco.databinding.FragmentMineBinding;
import com.mediatek.mt6381eco.ui.ContainerActivity;
import com.mediatek.mt6381eco.ui.main.MainActivity;
import com.mediatek.mt6381eco.ui.mine.MineFragment;
import com.mediatek.mt6381eco.ui.router.RouterActivity;
import com.mediatek.mt6381eco.ui.widgets.MyToolbar;
import com.yucheng.ycbtsdk.SimulatedWatch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import backend.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Issue 25: the language screen switches what the main screen says, to Simplified Chinese and back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LanguageJobTest {
    private static final List<String> ENGLISH_TABS = Arrays.asList("Home", "Sport", "Friends", "Me");
    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = ReplacementServer.start(0);
        System.setProperty("vmed.api.base", server.url());
        JobTests.resetTapGuard();
        SimulatedWatch.reset();
        JobTests.bindPeripheralService();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void simplifiedChineseThenSystemLanguage() throws Exception {
        MainActivity main = signIn("ann@example.com");
        assertEquals(ENGLISH_TABS, tabTitles(main));

        MainActivity chinese = choose(main, "简体中文", "language-list-en");
        Screens.capture(chinese, "language-main-zh-cn");
        assertEquals(Arrays.asList("首页", "运动", "好友", "我的"), tabTitles(chinese));
        Configuration zh = new Configuration(chinese.getResources().getConfiguration());
        zh.setLocale(Locale.SIMPLIFIED_CHINESE);
        Context zhContext = chinese.createConfigurationContext(zh);
        assertEquals(Arrays.asList(zhContext.getResources().getStringArray(R.array.main_tab_titles)), tabTitles(chinese));
        assertEquals("退出登录", mine(chinese).btnLogout.getText().toString());

        MainActivity english = choose(chinese, "跟随系统", "language-list-zh-cn");
        Screens.capture(english, "language-main-system");
        assertEquals(ENGLISH_TABS, tabTitles(english));
        assertEquals("Sign out", mine(english).btnLogout.getText().toString());
    }

    /**
     * Mine → language → the row named LABEL (in the language shown now) → save, capturing the list as SHOT; returns the reopened main screen.
     */
    private static MainActivity choose(MainActivity main, String label, String shot) {
        JobTests.tap(mine(main).relMoreLanguage);
        Activity languages = next(main, RouterActivity.class);
        RecyclerView list = languages.findViewById(R.id.recyclerView);
        ViewGroup row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup child = (ViewGroup) list.getChildAt(i);
            if (label.equals(((TextView) child.findViewById(R.id.tvName)).getText().toString())) {
                row = child;
            }
        }
        Screens.capture(languages, shot);
        JobTests.tap(row);
        JobTests.tap(((MyToolbar) languages.findViewById(R.id.toolbar)).getRightView());
        return (MainActivity) next(languages, MainActivity.class);
    }

    private static List<String> tabTitles(MainActivity main) {
        CommonTabLayout tabs = ((ActMainBinding) main.getViewBinding()).tabLayout;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            titles.add(((TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        return titles;
    }

    /** Opens the Mine tab and returns its views. */
    private static FragmentMineBinding mine(MainActivity main) {
        JobTests.tap(((ActMainBinding) main.getViewBinding()).tabLayout.getChildAt(3));
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("fragment3");
        return (FragmentMineBinding) mine.getViewBinding();
    }

    private MainActivity signIn(String account) throws Exception {
        JobTests.call(server, "POST", "/v1/auth/register", "{\"username\":\"" + account + "\",\"password\":\"Passw0rd1\","
                + "\"repeatPassword\":\"Passw0rd1\",\"managerId\":\"\"}", null);
        Activity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        JobTests.tap(startup.findViewById(R.id.btn_sign_in));
        Activity signIn = next(startup, ContainerActivity.class);
        ((EditText) signIn.findViewById(R.id.edt_account)).setText(account);
        ((EditText) signIn.findViewById(R.id.edt_password)).setText("Passw0rd1");
        JobTests.tap(signIn.findViewById(R.id.llPolicy));
        JobTests.tap(signIn.findViewById(R.id.btn_continue));
        return (MainActivity) next(signIn, MainActivity.class);
    }

    /** Waits until FROM starts TARGET, then brings that activity up. */
    private static Activity next(Activity from, Class<? extends Activity> target) {
        JobTests.await(() -> shadowOf(from).peekNextStartedActivity() != null, 20, 10_000);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(target, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }
}
