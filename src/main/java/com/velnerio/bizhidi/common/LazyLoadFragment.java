/*
 * triggerNavigation only calls onNavigate, so each subclass decides in onNavigate what a recorded
 * click leads to.
 */
package com.velnerio.bizhidi.common;

import com.velnerio.bizhidi.base.BaseFragment;

/**
 * A fragment whose clicks record a pending target and then call triggerNavigation, which hands it
 * to onNavigate.
 */
public abstract class LazyLoadFragment extends BaseFragment {

    protected abstract void onNavigate();

    protected void triggerNavigation() {
        onNavigate();
    }
}
