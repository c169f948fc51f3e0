/*
 * Base for activities that supply a layout id and a view setup step. It adds slide transitions on
 * open and close and a shared loading dialog. onCreate runs the setup steps in a fixed order,
 * showLoading and dismissLoading share the loadingDialog field, and onDestroy cancels any dialog
 * still held.
 */
package com.velnerio.bizhidi.base;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import football.iiet.xiaozi.R;

public abstract class BaseActivity extends QMUIActivity {


    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    protected Activity activity;
    protected abstract int getLayoutId();

    protected abstract void initView();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        overridePendingTransition(R.anim.push_left_in,
                R.anim.push_left_out);
        // ButterKnife.bind must follow setContentView so the views exist. initView comes last so
        // subclasses can use the bound fields.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }





    /**
     * Each call builds a new dialog and dismisses the one shown before it.
     */
    public void showLoading(String msg) {
        dismissLoading();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(msg);
        loadingDialog = builder.create();
        // The back button cannot close this dialog, so it stays until dismissLoading or onDestroy
        // closes it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public void finish() {

            super.finish();
            // The transition has to be set right after finish to replace the default exit
            // animation.
            overridePendingTransition(R.anim.back_enter,
                    R.anim.back_exit);


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }



}
