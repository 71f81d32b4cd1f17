/*
 * Settings screen with an up button and a clean-cache row whose click resets the size label.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jakewharton.rxbinding.view.RxView;
import com.lm.zk.IntercalateDataBinding;
import com.lm.zk.R;

import java.util.concurrent.TimeUnit;

public class IntercalateActivity extends AppCompatActivity {

    private IntercalateDataBinding mBinding;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, IntercalateActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_intercalate);
        getSupportActionBar().setTitle("设置");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // throttleFirst lets through only the first click in each one-second window, so rapid taps
        // call clearCache once.
        RxView.clicks(mBinding.moreClean).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> clearCache());



    }

    private void clearCache() {
                mBinding.moreText.setText("0MB");
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Closes the screen when the action bar's up arrow is pressed, before the default handling
        // runs.
        finish();
        return super.onSupportNavigateUp();
    }
}
