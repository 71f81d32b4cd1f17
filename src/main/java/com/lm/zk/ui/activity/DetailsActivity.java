/*
 * Shows one NewsInfo item by binding it to activity_details and using its title as the action bar
 * title. The item travels in the launching intent under the key "data". The static starter writes
 * that key, and onCreate reads it back.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;

import com.lm.zk.DetailsBinding;
import com.lm.zk.R;
import com.lm.zk.base.BaseActivity;
import com.lm.zk.model.NewsInfo;

public class DetailsActivity extends BaseActivity {
    private DetailsBinding mBinding;
    private NewsInfo mInfo;

    /**
     * The key "data" must match the one read in onCreate.
     */
    public static void startActivity(Activity activity, NewsInfo info) {
        Intent intent = new Intent(activity, DetailsActivity.class);
        intent.putExtra("data", info);
        // Passing a null options bundle starts the activity with no transition options.
        ActivityCompat.startActivity(activity, intent, null);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_details);

        // This activity must be opened through startActivity. Without the extra this is null and
        // mInfo.title below fails.
        mInfo = (NewsInfo) getIntent().getSerializableExtra("data");
        // The binding receives the same object whose title is then shown in the action bar.
        mBinding.setInfo(mInfo);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(mInfo.title);
    }
}
