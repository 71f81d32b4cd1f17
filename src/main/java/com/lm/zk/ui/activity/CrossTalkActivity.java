/*
 * Inflates activity_crosstalk through data binding, then sets a fixed action bar title and enables
 * the up button. No data is set on the binding here.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lm.zk.CrossTaslBinding;
import com.lm.zk.R;
import com.lm.zk.ui.SwipeBackActivity;

/**
 * 日历红包
 */

public class CrossTalkActivity extends SwipeBackActivity {

    private CrossTaslBinding mBinding;

    /**
     * Launches with a bare intent that carries no extras.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, CrossTalkActivity.class));
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_crosstalk);

        getSupportActionBar().setTitle("日历红包");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


}
