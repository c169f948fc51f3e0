/*
 * Sets the name view from the app_name resource and the version view to "V" plus the installed
 * versionName, both in activity_about.
 */
package com.velnerio.bizhidi.activty;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.velnerio.bizhidi.base.BaseActivity;

import football.iiet.xiaozi.R;

/**
 * About: the app's name and version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.name)).setText(R.string.app_name);
        try {
            // Flag 0 asks for no extra package details; if the lookup of the app's own package
            // throws, the version view keeps its layout text and only a stack trace is printed.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.version)).setText("V" + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
