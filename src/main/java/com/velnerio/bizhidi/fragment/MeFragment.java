/*
 * Shows the "我的" page and sends each of its four entries to a screen: feedback, the privacy page
 * in mode 0 or 1, or about. Views and clicks are bound through ButterKnife annotations and the
 * matching binding class.
 */
package com.velnerio.bizhidi.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.velnerio.bizhidi.activty.AboutActivity;
import com.velnerio.bizhidi.activty.FeedbackActivity;
import com.velnerio.bizhidi.activty.PrivacyActivity;
import com.velnerio.bizhidi.base.BaseFragment;

import football.iiet.xiaozi.R;

public class MeFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("我的");
    }

    /**
     * One handler serves all four ids and switches on the clicked view's id.
     */
    @OnClick({R.id.feedback, R.id.policy, R.id.userRule, R.id.about})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                getActivity().startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.policy:
                // Policy opens PrivacyActivity in mode 0 and user rules opens it in mode 1.
                PrivacyActivity.start(getActivity(),0);
                break;
            case R.id.userRule:
                PrivacyActivity.start(getActivity(),1);
                break;
            case R.id.about:
                getActivity().startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
        }
    }
}
