/*
 * Shows the app's version line and a policy text with two coloured, tappable segments, each of
 * which opens an in-app web page. initEventAndData sets the version, then builds the policy text
 * through SpannerHelper.
 */
package com.mediatek.mt6381eco.biz.about;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.base.BaseViewModel;
import com.mediatek.mt6381eco.base.MBaseActivity;
import com.mediatek.mt6381eco.biz.webView.WebViewCommonActivity;
import com.mediatek.mt6381eco.databinding.ActivityAboutBinding;
import com.mediatek.mt6381eco.utils.SpannerHelper;
import com.mediatek.mt6381eco.utils.TextClickableSpan;

import java.util.Locale;

public class AboutActivity extends MBaseActivity<ActivityAboutBinding, BaseViewModel> {
    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // The version resource text, a space and the fixed version name form the format string, so
        // the result is that text followed by the version name.
        viewBinding.txtVersion.setText(String.format(Locale.getDefault(), getString(R.string.version) + " %s", "3.0.7-AMZN-prod"));
        viewBinding.txtPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        initPolicyView();
    }

    @Override
    public void onViewClick() {

    }

    /**
     * Three string resources are joined; the colour and click span calls come after the first and
     * third appends, and the middle text gets neither.
     */
    private void initPolicyView() {
        int pt = ContextCompat.getColor(this, R.color.colorPrimary);
        SpannableStringBuilder spannableStringBuilder = new SpannerHelper()
                .append(getString(R.string.mediatek_policy_2))
                .setForegroundColor(pt)
                .setClickSpan(new TextClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Opens the first policy page with its title and link resources; the final
                        // argument is true here and false for the second page.
                        WebViewCommonActivity.startWeb(AboutActivity.this, getString(R.string.mediatek_policy_2), getString(R.string.mediatek_policy_link_1),true);
                    }
                })
                .append(getString(R.string.mediatek_policy_3))
                .append(getString(R.string.mediatek_policy_4))
                .setForegroundColor(pt)
                .setClickSpan(new TextClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebViewCommonActivity.startWeb(AboutActivity.this, getString(R.string.mediatek_policy_4), getString(R.string.mediatek_policy_link_2),false);
                    }
                })
                .create();
        // LinkMovementMethod is what lets the click spans in the TextView receive taps.
        viewBinding.txtPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.txtPolicy.setText(spannableStringBuilder);
    }

}
