/*
 * Builds test accounts and friendships directly on a ReplacementServer, then drives the app's
 * friends screens under Robolectric. The server-side helpers (account, befriend, call) use the
 * shared server field and pass each account's accessToken as the request token. The screen helpers
 * are static. signIn runs in a fixed order: splash consent, then the sign-in form, then a
 * MainActivity built from the intent the form queued. find, layout, search and row locate views by
 * their exact text. row also scrolls the recycler until the text shows, then climbs up to the
 * recycler's direct child.
 */
package com.mediatek.mt6381eco.ui.friends;

import static com.mediatek.mt6381eco.JobTests.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.ReplacementServer;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mediatek.mt6381eco.JobTests;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.account.signin.SignInFragment;
import com.mediatek.mt6381eco.ui.ContainerActivity;
import com.mediatek.mt6381eco.ui.main.MainActivity;
import com.mediatek.mt6381eco.biz.splash.VmedSplashActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper for the social job tests: accounts on the replacement server, and screen walking. */
final class SocialHelper {
    /**
     * One shared Gson turns every server answer into a JsonObject for account, befriend and their
     * callers.
     */
    private static final Gson GSON = new Gson();
    /**
     * Every account, invite and profile request in this helper goes to this one server.
     */
    final ReplacementServer server;

    /**
     * Each new helper resets JobTests' tap guard, so a test that builds one starts from the
     * guard's reset state.
     */
    SocialHelper(ReplacementServer server) {
        this.server = server;
        JobTests.resetTapGuard();
    }

    /** Registers an account and answers its login data (accessToken, easemob) plus "userId". */
    JsonObject account(String username) throws IOException {
        // The register answer is not checked; account relies on the login below succeeding for
        // this username and the fixed password.
        call("POST", "v1/auth/register", "{\"username\":\"" + username + "\",\"password\":\"Passw0rd1\","
                + "\"repeatPassword\":\"Passw0rd1\",\"managerId\":\"\"}", null);
        // The login answer's data object becomes the returned account, so accessToken and the
        // other login fields travel with it.
        JsonObject data = call("POST", "v1/auth/login", "{\"username\":\"" + username + "\",\"password\":\"Passw0rd1\"}", null)
                .getAsJsonObject("data");
        String token = data.get("accessToken").getAsString();
        // userId is fetched from the profile with the new token and added onto the login data, so
        // befriend can address this account by id.
        data.addProperty("userId", call("GET", "v1/profile", null, token).getAsJsonObject("data").get("userId").getAsString());
        return data;
    }

    /**
     * Reads the accessToken that account put in the object.
     */
    static String token(JsonObject account) {
        return account.get("accessToken").getAsString();
    }

    /** from asks to, and to accepts. */
    void befriend(JsonObject from, JsonObject to) throws IOException {
        // The invite is addressed by the receiver's userId, sent with the sender's token, and
        // allows the receiver to view the sender's data.
        call("POST", "v1/friends/invites", "{\"userId\":\"" + to.get("userId").getAsString()
                + "\",\"remark\":\"\",\"msg\":\"\",\"isAllowViewMyData\":true}", token(from));
        // Takes entry 0 of the receiver's first page of invites (page size 30) as the invite just
        // sent.
        JsonElement invite = call("GET", "v1/friends/invites?page=1&size=30", null, token(to))
                .getAsJsonObject("data").getAsJsonArray("list").get(0);
        // Accepts by the invite's logId with the receiver's token, again allowing data viewing.
        call("POST", "v1/friends/invites/" + invite.getAsJsonObject().get("logId").getAsString() + "/accept",
                "{\"remark\":\"\",\"isAllowViewMyData\":true}", token(to));
    }

    /** Agrees to the privacy policy, signs in on the app's own sign-in screen and opens the main screen it starts. */
    static Activity signIn(String username) {
        // The privacy consent on the splash screen starts the chat and user stores (AppStartHelper).
        Robolectric.buildActivity(VmedSplashActivity.class).setup();
        // The latest dialog after splash setup is taken as the consent dialog, and its positive
        // button accepts it.
        JobTests.tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // Sign-in is hosted directly in ContainerActivity with SignInFragment, without passing
        // through a startup screen.
        Intent intent = ContainerActivity.makeIntent(RuntimeEnvironment.getApplication(), SignInFragment.class);
        Activity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.edt_account)).setText(username);
        ((EditText) activity.findViewById(R.id.edt_password)).setText("Passw0rd1");
        // The policy row is tapped first, so the agreement is in place when continue is tapped.
        JobTests.tap(activity.findViewById(R.id.llPolicy));
        JobTests.tap(activity.findViewById(R.id.btn_continue));
        // Peeks rather than takes, so the MainActivity intent stays queued for the build at the
        // end.
        await(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && next.getComponent() != null
                    && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // The peripheral service is bound after sign-in and before the main screen is built from
        // the queued intent.
        JobTests.bindPeripheralService();
        // getNextStartedActivity consumes the intent that the wait above only peeked at.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    /**
     * Hosts any fragment alone in ContainerActivity, created, started and resumed by setup; no
     * sign-in happens here.
     */
    static Activity open(Class<? extends Fragment> fragment) {
        Intent intent = ContainerActivity.makeIntent(RuntimeEnvironment.getApplication(), fragment);
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    /**
     * Paths come without a leading slash and one is prepended; json and token are null where a
     * call has no body or needs no sign-in, as with register and login.
     */
    JsonObject call(String method, String path, String json, String token) throws IOException {
        return GSON.fromJson(JobTests.call(server, method, "/" + path, json, token), JsonObject.class);
    }

    /** Swipes a list row to the left as a finger would, uncovering its menu (e.g. "Delete"). */
    static void swipeOpen(View row) {
        // All four events share this down time, and their event times step 50 ms apart so they
        // form one gesture.
        long t = android.os.SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        // The swipe starts 20 px inside the right edge and moves left 100 px, then 140 px more,
        // along the row's vertical centre. For a 480 px row that gives x = 460, 360, 220. The row
        // must already be laid out, or its width and height are zero.
        float[] xs = {row.getWidth() - 20f, row.getWidth() - 120f, row.getWidth() - 260f};
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, xs[0], y, 0));
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, xs[1], y, 0));
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_MOVE, xs[2], y, 0));
        // UP is sent at the last MOVE position, so the gesture ends where the drag ended.
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 150, android.view.MotionEvent.ACTION_UP, xs[2], y, 0));
        // Runs the main looper's posted work before the caller inspects the row.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** Lays the window out and answers the shown view whose text is exactly this one, or null. */
    static View find(View root, String text) {
        // Layout comes first, so adapter rows bound since the last pass exist and have sizes
        // before the search.
        layout(root);
        return search(root, text);
    }

    /**
     * Forces a 480 by 800 window with exact specs whatever the screen configuration, so rows get
     * sizes for find and swipeOpen.
     */
    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    private static View search(View view, String text) {
        // A view that is not VISIBLE ends the search of its whole subtree, so none of its
        // descendants can match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match is on the full displayed text, exact and case-sensitive; any TextView subclass
        // counts, buttons and EditTexts included.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched depth first in child order, and the first match is returned,
            // so a later duplicate is never found.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = search(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (the recycler's child) that shows this text; scrolls the list to find it. */
    static View row(View root, String text) {
        // First tries the rows already laid out, without scrolling.
        View view = find(root, text);
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(R.id.recyclerView);
        // Scrolls to each adapter position from 0 in turn and lays out again after each scroll,
        // stopping once the text appears. If root has no recyclerView, the loop does not run.
        // Example: text on item 12 of 20 is found once scrollToPosition(12), or an earlier scroll,
        // brings it on screen.
        for (int i = 0; view == null && list != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            view = find(root, text);
        }
        // Climbs from the matching view to the ancestor whose parent is the RecyclerView, which is
        // the row itself; a null match stays null.
        while (view != null && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

}
