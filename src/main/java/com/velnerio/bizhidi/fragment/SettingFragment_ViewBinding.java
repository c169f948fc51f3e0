/*
 * Binds SettingFragment's views for ButterKnife. It sets the topBar and qib_user_notice fields and
 * attaches a debounced click listener to the toggle and to three entry views, all forwarding to
 * viewClick.
 */
package com.velnerio.bizhidi.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import football.iiet.xiaozi.R;

public class SettingFragment_ViewBinding implements Unbinder {

    private SettingFragment target;

    public SettingFragment_ViewBinding(final SettingFragment target, View view) {
        this.target = target;
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // A single lookup serves both the field and the click listener. castView checks that the
        // found view is an ImageView before it is assigned.
        View clickView = Utils.findRequiredView(view, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        target.qib_user_notice = Utils.castView(clickView, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.feedback, "method 'viewClick'");
        // Feedback, policy and layoutPrivacy are bound only for clicks, with no field.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.policy, "method 'viewClick'");
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.layoutPrivacy, "method 'viewClick'");
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Both fields are cleared. The listeners stay on the views and keep a reference to target.
        target.topBar = null;
        target.qib_user_notice = null;
    }
}
