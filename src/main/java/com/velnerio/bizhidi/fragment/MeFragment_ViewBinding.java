/*
 * Binds MeFragment's views for ButterKnife. It sets topBar and attaches a debounced click listener
 * to each of the four entry views, and every listener forwards to onViewClick.
 */
package com.velnerio.bizhidi.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import football.iiet.xiaozi.R;

public class MeFragment_ViewBinding implements Unbinder {

    private MeFragment target;

    public MeFragment_ViewBinding(final MeFragment target, View view) {
        this.target = target;
        // findRequiredView and findRequiredViewAsType throw if the id is missing from the inflated
        // layout. The string argument names the field or method in that error.
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        View clickView = Utils.findRequiredView(view, R.id.feedback, "method 'onViewClick'");
        // DebouncingOnClickListener ignores a second click that arrives before the first one's
        // handling has cleared, so a fast double tap opens a single screen.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.policy, "method 'onViewClick'");
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.userRule, "method 'onViewClick'");
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.about, "method 'onViewClick'");
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Only the field is cleared. The click listeners stay on the views and keep a reference to
        // target.
        target.topBar = null;
    }
}
