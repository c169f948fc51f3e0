package com.velnerio.bizhidi;

import football.iiet.xiaozi.R;

/**
 * View ids the fragments look up by name.
 */
public final class ViewIds {
    public static final int topBar = R.id.topbar;
    public static final int list = R.id.list;
    public static final int basketball = R.id.basketball;
    public static final int football = R.id.football;
    public static final int tennis = R.id.tennis;
}
