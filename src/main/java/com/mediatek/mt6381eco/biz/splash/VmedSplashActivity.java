/*
 * Shows the splash layout and then either asks the user to accept the privacy terms or, after a
 * short delay, moves on to StartupActivity. onCreate checks UserCache.needShowPrivacyProtocol() to
 * pick the path. The dialog path builds text with two tappable links that open web pages, and only
 * its agree button continues. Both paths meet in start(), the single exit to the next screen,
 * which records that the terms were handled and closes this activity.
 */
package com.mediatek.mt6381eco.biz.splash;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.Window;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.mediatek.mt6381eco.AppStartHelper;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.startup.StartupActivity;
import com.mediatek.mt6381eco.biz.webView.WebViewCommonActivity;
import com.mediatek.mt6381eco.utils.DisplayUtil;
import com.mediatek.mt6381eco.utils.SpannerHelper;
import com.mediatek.mt6381eco.utils.TextClickableSpan;
import com.mediatek.mt6381eco.utils.UserCache;

public class VmedSplashActivity extends Activity {
    /**
     * Delay in milliseconds before leaving the splash, used only when the privacy dialog is not
     * needed.
     */
    private static int SPLASH_DISPLAY_LENGTH = 800;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Remove title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature must run before setContentView, since Android rejects window
        // feature requests once content has been added.
        setContentView(R.layout.splash);

        if (UserCache.needShowPrivacyProtocol()) {
            showPrivacyProtocol();
        } else {
            new Handler().postDelayed(() -> {
                start();
            }, SPLASH_DISPLAY_LENGTH);
        }
    }

    private void showPrivacyProtocol() {
        // 14 dp is converted to pixels once, and that one size is applied to every piece of the
        // dialog text.
        int fontSize = DisplayUtil.dp2px(14.0F);
        // The text is five pieces in reading order: prefix, user agreement link, conjunction,
        // privacy policy link, suffix; only the two link pieces get click spans.
        SpannableStringBuilder content = new SpannerHelper()
                .append(getString(R.string.privacy_protocol_pre))
                .setFontSize(fontSize)
                .append(getString(R.string.user_privacy_protocol))
                .setFontSize(fontSize)
                .setClickSpan(new TextClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebViewCommonActivity.startWeb(VmedSplashActivity.this,
                                getString(R.string.user_privacy_protocol),
                                getString(R.string.mediatek_policy_link_1),
                                true);
                    }
                })
                .append(getString(R.string.and))
                .setFontSize(fontSize)
                .append(getString(R.string.privacy_protocol))
                .setFontSize(fontSize)
                .setClickSpan(new TextClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebViewCommonActivity.startWeb(VmedSplashActivity.this,
                                getString(R.string.privacy_protocol),
                                getString(R.string.mediatek_policy_link_2),
                                false);
                    }
                })
                .append(getString(R.string.privacy_protocol_end))
                .setFontSize(fontSize)
                .create();

        // The dialog cannot be dismissed by Back or by touching outside, so the user must press
        // one of its two buttons.
        new MaterialDialog.Builder(this)
                .title(getString(R.string.welcome_use_app))
                .titleGravity(GravityEnum.CENTER)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .content(content)
                .negativeText(R.string.cancel_exit)
                .negativeColor(Color.parseColor("#999A94"))
                .onNegative((dialog, which) -> {
                    // Declining only closes the activity; start() is not reached, so the flag is
                    // not set and the dialog appears again on the next launch.
                    finish();
                })
                .positiveText(R.string.agree)
                .positiveColor(Color.parseColor("#2E94AD"))
                .onPositive((dialog, which) -> {
                    //Initialize app components once the user agrees
                    AppStartHelper.init(getApplicationContext());
                    // AppStartHelper.init runs before start(), so the app is initialised before
                    // StartupActivity opens.
                    start();
                })
                .show();
    }

    private void start() {
        // The flag is set on both paths; on the delayed path it was already not needed, so the
        // call just keeps it set.
        UserCache.setShowPrivacyProtocol();
        startActivity(new Intent(VmedSplashActivity.this, StartupActivity.class));
        // Finishing removes the splash from the back stack, so Back from StartupActivity does not
        // return here.
        finish();
    }
}
