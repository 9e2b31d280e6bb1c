/*
 * Shows a full-screen loading dialog whose theme and layout are looked up by name at runtime.
 * onCreate sets the window to full screen, then sets the layout and runs the initData and initView
 * hooks, which subclasses can override. It then links show and dismiss to any registered
 * LoadingDialogCallback.
 */
package com.kr.android.base.view.dialog.common;

import android.content.Context;
import android.os.Bundle;

import com.kr.android.base.tool.ResourcesUtils;
import com.kr.android.base.view.dialog.BaseDialog;
import com.kr.android.base.view.utils.FullScreenHelper;

public class LoadingDialog extends BaseDialog {//使用风格 kr_view_loading_DialogTheme

    /**
     * Holds the last value passed to setCancelable and starts false. initView reads it, so outside
     * touches stay off unless setCancelable(true) is called before the dialog is first created.
     */
    public boolean mCancelable = false;
    public LoadingDialog(Context context) {
        super(context, ResourcesUtils.getStyleId(context,"kr_view_loading_DialogTheme"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        FullScreenHelper.setFullScreen(getWindow());
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initData();
        initView();
        initShowListener();
    }

    private void initShowListener(){
        setOnShowListener(dialog -> {
            // The callback is fetched on every show rather than cached, so one registered later is
            // still called; with none registered, nothing is notified.
            LoadingDialogCallback callback = LoadingDialogCallbackHelper.getLoadingDialogCallback();
            if(callback != null)
                callback.onShow();
        });
        setOnDismissListener(dialog -> {
            LoadingDialogCallback callback = LoadingDialogCallbackHelper.getLoadingDialogCallback();
            if(callback != null)
                callback.dismiss();
        });
    }

    protected int getLayoutId(){
        return ResourcesUtils.getLayoutId(getContext(),"kr_view_dialog_loading");
    }

    protected void initData(){

    }

    @Override
    public void setCancelable(boolean flag) {
        // The flag is recorded before the base call so initView can read it later.
        mCancelable = flag;
        super.setCancelable(flag);
    }

    protected void initView(){
        // This runs only once, from onCreate, so a later setCancelable(true) leaves outside
        // touches turned off.
        if (!mCancelable) {
            setCanceledOnTouchOutside(false);
        }
    }

}
