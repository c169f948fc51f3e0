/*
 * Backs a ViewPager with a list of BaseFragment pages, returning each page by its position and
 * using the list size as the page count.
 */
package com.velnerio.bizhidi.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velnerio.bizhidi.base.BaseFragment;

import java.util.ArrayList;

public class PageAdapter extends FragmentPagerAdapter {
    private ArrayList<BaseFragment> fragments;

    public PageAdapter(FragmentManager fm,ArrayList<BaseFragment> fragments){
        super(fm);
        // The caller's list is kept, not copied. A null list becomes an empty one, which gives
        // zero pages.
        this.fragments = fragments;
        if(fragments == null)
            this.fragments = new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
