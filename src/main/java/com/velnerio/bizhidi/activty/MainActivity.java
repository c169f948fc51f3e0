/*
 * Builds the four tab fragments in a fixed order (Home, Hot, Me, Setting) and hands them to the
 * ViewPager through PageAdapter. Each child of the tabs row then moves the pager to the page with
 * its own index.
 */
package com.velnerio.bizhidi.activty;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.velnerio.bizhidi.adapter.PageAdapter;
import com.velnerio.bizhidi.base.BaseActivity;
import com.velnerio.bizhidi.base.BaseFragment;
import com.velnerio.bizhidi.fragment.HomeFragment;
import com.velnerio.bizhidi.fragment.HotFragment;
import com.velnerio.bizhidi.fragment.MeFragment;
import com.velnerio.bizhidi.fragment.SettingFragment;

import football.iiet.xiaozi.R;

import java.util.ArrayList;

/**
 * Launcher: the four tabs in a ViewPager, switched by the row of tab labels below it.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new HotFragment());
        fragments.add(new MeFragment());
        fragments.add(new SettingFragment());
        final ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new PageAdapter(getSupportFragmentManager(), fragments));
        ViewGroup tabs = findViewById(R.id.tabs);
        // Labels map to pages by child index, so the labels in the layout must keep the same order
        // as the fragments added above.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Each listener needs its own final copy of the index, since the loop variable itself
            // can't be captured by the anonymous class.
            final int page = i;
            tabs.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(page);
                }
            });
        }
    }
}
