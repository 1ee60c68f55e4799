/*
 * Drives the friend screens as alice and checks the effects against the replacement server, with
 * fresh accounts for alice and bob in each test. The server's base URL is handed to the app
 * through a system property, and tearDown clears it. Each test works a screen through taps, swipes
 * and dialogs, waits for the view or the server to change, and then reads friend and invite lists
 * back over the API. Small helpers wrap the API reads so they can be used inside wait conditions,
 * and the stored reports are read by reflection.
 */
package com.mediatek.mt6381eco.ui.friends;

import static com.mediatek.mt6381eco.JobTests.await;
import static com.mediatek.mt6381eco.JobTests.tap;
import static com.mediatek.mt6381eco.ui.friends.SocialHelper.find;
import static com.mediatek.mt6381eco.ui.friends.SocialHelper.row;
import static com.mediatek.mt6381eco.ui.friends.SocialHelper.signIn;
import static com.mediatek.mt6381eco.ui.friends.SocialHelper.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.view.inputmethod.EditorInfo;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import backend.ReplacementServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.Screens;
import com.mediatek.mt6381eco.ui.detail.UserDetailActivity;
import com.mediatek.mt6381eco.ui.detail.UserDetailAddFriendActivity;
import com.mediatek.mt6381eco.zxinglibrary.android.CaptureActivity;
import com.mediatek.mt6381eco.ui.friends.add.AddFriendsActivity;
import com.mediatek.mt6381eco.ui.friends.notification.SystemNotificationActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The friend jobs through the app's screens, two accounts on the replacement server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FriendJobsTest {
    private ReplacementServer server;
    private SocialHelper s;
    private JsonObject alice;
    private JsonObject bob;

    @Before
    public void setUp() throws IOException {
        server = ReplacementServer.start(0);
        System.setProperty("vmed.api.base", server.url());
        s = new SocialHelper(server);
        alice = s.account("alice@example.com");
        bob = s.account("bob@example.com");
    }

    @After
    public void tearDown() {
        System.clearProperty("vmed.api.base");
        server.stop();
    }

    private JsonArray list(String path, JsonObject who) throws IOException {
        // Reads the entries under data.list of a paged GET made with that user's token.
        return s.call("GET", path, null, token(who)).getAsJsonObject("data").getAsJsonArray("list");
    }

    @Test
    public void friendListShowsTheFriendAndDeletesHim() throws IOException {
        s.befriend(bob, alice);
        signIn("alice@example.com");
        Activity screen = SocialHelper.open(FriendsFragment.class);
        View root = screen.getWindow().getDecorView();
        await(() -> find(root, "bob@example.com") != null);
        Screens.capture(screen, "friends-01-list");

        View bobRow = row(root, "bob@example.com");
        // Swiping the row open shows its delete button.
        SocialHelper.swipeOpen(bobRow);
        Screens.capture(screen, "friends-02-row-swiped");
        tap(bobRow.findViewById(R.id.tvDelete));
        android.app.AlertDialog confirm = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        Screens.capture(confirm, "friends-03-delete-confirm");
        // Confirms the delete in the alert dialog.
        tap(confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        await(() -> find(root, "bob@example.com") == null);
        Screens.capture(screen, "friends-04-list-empty");
        // The friendship is gone from both sides: alice's list and bob's are both empty.
        assertEquals(0, list("v1/friends?page=1&size=30", alice).size());
        assertEquals(0, list("v1/friends?page=1&size=30", bob).size());
    }

    @Test
    public void searchFindsAUserAndAddsHim() throws IOException {
        signIn("alice@example.com");
        Activity screen = Robolectric.buildActivity(AddFriendsActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        EditText search = screen.findViewById(R.id.etSearch);
        search.setText("bob");
        // Fires the keyboard's search action, which is what starts the search; typing alone does
        // not.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> find(root, "bob@example.com") != null);
        Screens.capture(screen, "friends-05-search");

        TextView add = row(root, "bob@example.com").findViewById(R.id.tvAdd);
        // Before the tap, the row offers to add bob.
        assertEquals(screen.getString(R.string.add_friend), add.getText().toString());
        tap(add);
        String requested = screen.getString(R.string.requested);
        await(() -> find(root, requested) != null);
        Screens.capture(screen, "friends-06-requested");
        // The request shows up in bob's invite list, named with alice's email.
        JsonArray invites = list("v1/friends/invites?page=1&size=30", bob);
        assertEquals(1, invites.size());
        assertEquals("alice@example.com", invites.get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void requestsAreAcceptedRefusedAndDeleted() throws IOException {
        JsonObject carol = s.account("carol@example.com");
        JsonObject dave = s.account("dave@example.com");
        // Bob, carol and dave each invite alice through the API, so the request screen opens with
        // three rows.
        for (JsonObject from : new JsonObject[] {bob, carol, dave}) {
            s.call("POST", "v1/friends/invites", "{\"userId\":\"" + alice.get("userId").getAsString()
                    + "\",\"remark\":\"\",\"msg\":\"\",\"isAllowViewMyData\":true}", token(from));
        }
        signIn("alice@example.com");
        Activity screen = Robolectric.buildActivity(SystemNotificationActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        // Waits for dave's row, the last invite sent, before touching any row.
        await(() -> find(root, "dave@example.com") != null);
        Screens.capture(screen, "friends-07-requests");

        tap(row(root, "bob@example.com").findViewById(R.id.tvAccept));
        await(() -> friends(alice).contains("bob@example.com"));
        tap(row(root, "carol@example.com").findViewById(R.id.tvReject));
        // The test waits for carol's invite result to read 2 after the refusal, and carol must not
        // become alice's friend.
        await(() -> inviteResult(carol) == 2);
        assertFalse(friends(alice).contains("carol@example.com"));
        View daveRow = row(root, "dave@example.com");
        SocialHelper.swipeOpen(daveRow);
        tap(daveRow.findViewById(R.id.tvDelete));
        await(() -> find(root, "dave@example.com") == null);
        Screens.capture(screen, "friends-08-requests-handled");
        // Alice had three invites and deleted dave's, so two are left.
        assertEquals(2, list("v1/friends/invites?page=1&size=30", alice).size());
        // Deleting only affects alice's side: dave still sees the invite he sent.
        assertEquals(1, list("v1/friends/invites?page=1&size=30", dave).size());
    }

    /**
     * Returns the friend list as JSON text for substring checks; the IOException becomes an
     * AssertionError so the call can sit inside an await lambda.
     */
    private String friends(JsonObject who) {
        try {
            return list("v1/friends?page=1&size=30", who).toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private int inviteResult(JsonObject sender) {
        try {
            // Carol has sent only one invite, so entry 0 is hers.
            return list("v1/friends/invites?page=1&size=30", sender).get(0).getAsJsonObject().get("result").getAsInt();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void userDetailSetsRemarkAllowViewAndReports() throws Exception {
        s.befriend(bob, alice);
        signIn("alice@example.com");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class)
                .putExtra("imUsername", bob.getAsJsonObject("easemob").get("username").getAsString());
        // The controller is kept so that the activity can be recreated at the end of the test.
        ActivityController<UserDetailActivity> controller = Robolectric.buildActivity(UserDetailActivity.class, intent).setup();
        FragmentActivity screen = controller.get();
        View root = screen.getWindow().getDecorView();
        await(() -> find(root, "bob@example.com") != null);
        Screens.capture(screen, "friends-09-user-detail");

        tap(screen.findViewById(R.id.llRemind));
        DialogFragment remark = (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("SettingUserRemarkDialogFragment");
        Screens.capture(remark.getDialog(), "friends-10-remark");
        ((EditText) remark.getDialog().findViewById(R.id.etInput)).setText("Bobby");
        tap(remark.getDialog().findViewById(R.id.tvSave));
        // The remark first has to reach the server, and then the detail screen has to show it.
        await(() -> friends(alice).contains("\"remark\":\"Bobby\""));
        await(() -> "Bobby".equals(((TextView) screen.findViewById(R.id.tvRemind)).getText().toString()));

        Checkable allow = screen.findViewById(R.id.btnAllow);
        // Viewing is allowed when the screen opens; tapping turns it off.
        assertTrue(allow.isChecked());
        tap((View) allow);
        await(() -> friends(alice).contains("\"isAllowViewMyData\":false"));
        // Turning off viewing does not clear the remark that was set before.
        assertTrue(friends(alice).contains("\"remark\":\"Bobby\""));
        await(() -> !allow.isChecked());
        Screens.capture(screen, "friends-11-user-detail-changed");

        tap(screen.findViewById(R.id.llViewReport));
        DialogFragment report = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ReportDialogFragment");
        Screens.capture(report.getDialog(), "friends-12-report");
        ((EditText) report.getDialog().findViewById(R.id.etInput)).setText("spam");
        tap(report.getDialog().findViewById(R.id.tvCommit));
        await(() -> reports().toString().contains("spam"));

        // A recreation (a rotation) with the remark dialog open closes the dialog.
        tap(screen.findViewById(R.id.llRemind));
        // Recreation reopens the screen as a new activity; idling the looper lets the fragment
        // manager settle before the check.
        FragmentActivity recreated = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recreated.getSupportFragmentManager().findFragmentByTag("SettingUserRemarkDialogFragment") == null);
    }

    /** Bob's "my QR code" screen; alice scans a picture of it, gets his card and adds him. */
    @Test
    public void myQrCodeScansToTheUserCardThatAddsHim() throws Exception {
        signIn("alice@example.com");
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), QRFriendActivity.class)
                .putExtra("userId", bob.get("userId").getAsString());
        Activity qr = Robolectric.buildActivity(QRFriendActivity.class, mine).setup().get();
        ImageView code = qr.findViewById(R.id.ivQR);
        // Waits until the QR image has been drawn as a bitmap, which is then saved as a PNG to
        // scan from the album.
        await(() -> code.getDrawable() instanceof BitmapDrawable);
        Screens.capture(qr, "friends-13-my-qr");
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            ((BitmapDrawable) code.getDrawable()).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Activity scan = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        Screens.capture(scan, "friends-14-scan");
        tap(scan.findViewById(R.id.albumLayout));
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Hands back the saved picture as the album pick, so the scanner decodes bob's code from
        // it.
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent[] started = new Intent[1];
        // Starts are recorded app-wide; earlier screens' starts (splash, sign-in) are skipped.
        await(() -> (started[0] = shadowOf(scan).getNextStartedActivity()) != null && started[0].getComponent() != null
                && started[0].getComponent().getClassName().equals(UserDetailAddFriendActivity.class.getName()));
        Intent card = started[0];
        assertEquals(UserDetailAddFriendActivity.class.getName(), card.getComponent().getClassName());

        // Opens the card from the started intent, which carries what the scan decoded.
        Activity cardScreen = Robolectric.buildActivity(UserDetailAddFriendActivity.class, card).setup().get();
        assertEquals("bob@example.com", ((TextView) cardScreen.findViewById(R.id.tvAccount)).getText().toString());
        Screens.capture(cardScreen, "friends-15-user-card");
        tap(cardScreen.findViewById(R.id.btnAddFriend));
        // Tapping "add" leaves one invite in bob's list.
        await(() -> inviteCount(bob) == 1);
    }

    private int inviteCount(JsonObject who) {
        try {
            // Counts the invites in that user's list, turning an IOException into an
            // AssertionError so it can be used inside await.
            return list("v1/friends/invites?page=1&size=30", who).size();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** What the server keeps of reports (no route reads them back). */
    @SuppressWarnings("unchecked")
    private List<JsonObject> reports() {
        try {
            // Reads the private reports field on the server's store object through reflection.
            java.lang.reflect.Field field = server.store().getClass().getDeclaredField("reports");
            field.setAccessible(true);
            return (List<JsonObject>) field.get(server.store());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
