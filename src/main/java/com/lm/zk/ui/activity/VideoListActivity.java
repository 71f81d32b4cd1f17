/*
 * Builds a swipe-back screen whose content is a code-created, two-column RecyclerView of
 * short-video items from VideoListAdapter. onCreate installs that view and sets the action-bar
 * title and up arrow. Tapping a cell opens WebViewActivity with that item's name as the title and
 * its link as the URL.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lm.zk.R;
import com.lm.zk.adapter.VideoListAdapter;
import com.lm.zk.ui.SwipeBackActivity;
import com.lm.zk.widget.SpaceItemDecoration;

//短视频红包

public class VideoListActivity extends SwipeBackActivity {

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, VideoListActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initRv());
        getSupportActionBar().setTitle("短视频红包");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private View initRv() {
        RecyclerView rv = new RecyclerView(this);
        rv.setBackgroundColor(Color.WHITE);
        int margin = getResources().getDimensionPixelSize(R.dimen.padding);
        // Pads only the left and right edges; top and bottom stay at 0.
        rv.setPadding(margin, 0, margin, 0);
        // Sets two columns. SpaceItemDecoration below is also given 2, so the two counts must be
        // changed together to keep the spacing aligned with the grid.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rv.setLayoutManager(layoutManager);
        int space = getResources().getDimensionPixelSize(R.dimen.margin);
        rv.addItemDecoration(new SpaceItemDecoration(space, 2, true, true));
        // Declared final so the click lambda can read items by position. No data is passed in
        // here.
        final VideoListAdapter adapter = new VideoListAdapter();
        adapter.setOnItemClickListener((parent, view, position) -> {
            // The item at the clicked position gives the page title (name) and URL (link).
            WebViewActivity.startActivity(this, adapter.getDataByPosition(position).name, adapter.getDataByPosition(position).link);
        });
        rv.setAdapter(adapter);
        return rv;
    }
}
