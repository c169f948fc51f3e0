/*
 * Base for QMUI fragments that supply a layout id, with optional hooks for view setup and for the
 * first time the view is created, plus a loading dialog. onCreateView inflates the layout, binds
 * the ButterKnife views and then calls initView. onViewCreated then runs onFirstShow once per
 * fragment instance.
 */
package com.velnerio.bizhidi.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

abstract public class BaseFragment extends QMUIFragment {


    protected abstract int getLayoutId();

    protected void initView() {

    }

    protected void onFirstShow() {

    }

    private boolean firstLoad = true;


    @Override
    protected View onCreateView() {
        // Inflating with a null parent means the layout_ attributes on the layout root are not
        // applied.
        View rv = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.bind(this, rv);
        initView();
        return rv;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // onFirstShow runs on the first onViewCreated call only; the flag is cleared after it, so an exception
        // inside it allows a retry.
        if(firstLoad) {
            onFirstShow();
            firstLoad = false;
        }
    }

  //loading
  private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;
    public void showLoading(String msg) {
        dismissLoading();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(msg);
        loadingDialog = builder.create();
        // Unlike the activity version, this dialog is not made non-cancelable.
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling here releases any dialog still held when the fragment is destroyed.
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
