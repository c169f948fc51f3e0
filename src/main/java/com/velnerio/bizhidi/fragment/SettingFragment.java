/*
 * Shows a settings page with feedback and two PrivacyActivity entries, plus an image toggle for
 * personalised recommendation. The toggle's icon mirrors RecommendSettings. initView sets the
 * starting icon and shows the toggle only for one build channel. Views and clicks are bound
 * through ButterKnife.
 */
package com.velnerio.bizhidi.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.velnerio.bizhidi.activty.FeedbackActivity;
import com.velnerio.bizhidi.activty.PrivacyActivity;
import com.velnerio.bizhidi.base.BaseFragment;
import com.velnerio.bizhidi.common.RecommendSettings;

import football.iiet.xiaozi.R;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("我的");
        // The icon is set before visibility is decided, so it is correct even on channels where
        // the toggle stays hidden.
        if (RecommendSettings.isPersonalRecommendOn()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // The channel string resource decides visibility. The toggle shows only when that resource
        // equals vivo.
        if ("vivo".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.feedback, R.id.policy, R.id.layoutPrivacy, R.id.qib_user_notice})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.policy:
                // Here policy opens mode 1 and layoutPrivacy opens mode 0.
                PrivacyActivity.start(getContext(),1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(),0);
                break;
            case R.id.qib_user_notice:
                // The current setting is read first and then flipped. The icon, the stored value
                // and the toast are all updated in that one branch, so they stay in agreement.
                if (RecommendSettings.isPersonalRecommendOn()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    RecommendSettings.setPersonalRecommendOn(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    RecommendSettings.setPersonalRecommendOn(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
