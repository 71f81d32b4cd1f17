/*
 * Settings screen whose buttons are bound through RxBinding. One shows an "already latest version"
 * toast, one resets the cache-size label and confirms with a toast, and one closes the screen.
 * Each click stream is throttled the same way.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.lm.zk.MoreDataBinding;
import com.lm.zk.R;
import com.lm.zk.base.BaseActivity;

import java.util.concurrent.TimeUnit;

//更多功能模块（清理缓存等）

public class MoreActivity extends BaseActivity {

    private MoreDataBinding mBinding;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MoreActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_more);

        // throttleFirst passes only the first click in each one-second window, so a quick double
        // tap runs the action once.
        RxView.clicks(mBinding.btnMoreSuggestion).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(__ -> submit());

        RxView.clicks(mBinding.btnMoreClean).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(__ -> clearCache());   //清除缓存

        RxView.clicks(mBinding.settingBack).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(__ -> back());  //返回
    }

        private void back() {
            finish();
        }


    private void submit() {
        // Shows a long toast with a fixed message, centered on screen by setGravity with zero
        // offsets.
        Toast toast = Toast.makeText(this, "已是最新版", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private void clearCache()
    {
        // Sets the size label to 0MB, then shows a centered long toast reporting success.
        mBinding.moreText.setText("0MB");
        Toast toast = Toast.makeText(this, "清除成功", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
