/*
 * Builds a swipe-back screen whose entire content is a RecyclerView created in code, listing
 * survey items through SurveyListAdapter. onCreate installs that view and sets the action-bar
 * title and up arrow. Tapping a row opens WebViewActivity for the item at that position.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lm.zk.R;
import com.lm.zk.adapter.SurveyListAdapter;
import com.lm.zk.ui.SwipeBackActivity;
import com.lm.zk.widget.RecycleViewItemDivider;

//问卷调研红包

public class SurveyListActivity extends SwipeBackActivity {

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SurveyListActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initRv returns the RecyclerView itself, which becomes the root content view, so no
        // layout XML is involved.
        setContentView(initRv());
        // getSupportActionBar returns null when the theme provides no action bar, so these two
        // calls depend on the theme supplying one.
        getSupportActionBar().setTitle("调研红包");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private View initRv() {
        RecyclerView rv = new RecyclerView(this);
        int margin = getResources().getDimensionPixelSize(R.dimen.padding);
        // Applies the same R.dimen.padding value to all four sides.
        rv.setPadding(margin, margin, margin, margin);
        rv.setBackgroundResource(R.color.color_shallow);
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv.addItemDecoration(new RecycleViewItemDivider(0, 0, getResources().getDimensionPixelSize(R.dimen.margin_small), true, true));
        // Declared final so the click lambda can query it by position. This method sets no data on
        // it, so any rows shown come from the adapter itself.
        final SurveyListAdapter adapter = new SurveyListAdapter();
        // The item at the clicked position gives the page title (name) and URL (link).
        adapter.setOnItemClickListener((parent, view, position) -> {
            WebViewActivity.startActivity(this, adapter.getDataByPosition(position).name, adapter.getDataByPosition(position).link);
        });
        rv.setAdapter(adapter);
        return rv;
    }

}
