/*
 * Shows a scrolling list of articles in a RecyclerView that is built in code, with no layout file,
 * under an action bar with an up button. Tapping a row reads that row's data from the adapter and
 * opens WebViewActivity with the row's name and link.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.R;
import com.lm.zk.adapter.ArticleListAdapter;
import com.lm.zk.ui.SwipeBackActivity;
import com.lm.zk.widget.RecycleViewItemDivider;

/**
 * 文章列表
 *
 */

public class ArticleListActivity extends SwipeBackActivity {


    /**
     * Nothing is passed to the activity, and ArticleListAdapter is built with no arguments.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ArticleListActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(initRv());
        getSupportActionBar().setTitle("文章列表");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    private View initRv() {
        RecyclerView rv = new RecyclerView(this);
        rv.setBackgroundColor(getResources().getColor(R.color.color_shallow));
        // The same dimension is used as padding on all four sides of the list.
        int padding = getResources().getDimensionPixelSize(R.dimen.padding);
        rv.setPadding(padding, padding, padding, padding);

        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The divider uses the same color resource as the list background, so only the spacing
        // between rows shows.
        rv.addItemDecoration(new RecycleViewItemDivider(getResources().getColor(R.color.color_shallow),
                0, getResources().getDimensionPixelSize(R.dimen.margin_small), true, false));
        ArticleListAdapter adapter = new ArticleListAdapter();
        // The lambda captures the local adapter so the click handler can look up the tapped row by
        // position.
        adapter.setOnItemClickListener(((viewGroup, view, position) -> onArticleClick(adapter, viewGroup, view, position)));
        rv.setAdapter(adapter);
        return rv;
    }

    /**
     * Only position is used. The row's data is fetched from the adapter twice, once for the name
     * and once for the link.
     */
    final void onArticleClick(ArticleListAdapter adapter, ViewGroup viewGroup, View view, int position) {

        // The name and link of the tapped row are passed on to WebViewActivity.
        WebViewActivity.startActivity(this, adapter.getDataByPosition(position).name,
                adapter.getDataByPosition(position).link);
    }
}
