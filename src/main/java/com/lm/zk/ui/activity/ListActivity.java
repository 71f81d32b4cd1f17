/*
 * Shows a vertical list of NewsInfo items that arrive in the launching Intent, under a data-bound
 * layout with its own back button. startActivity packs a title and the list into extras. onCreate
 * inflates the layout, then setupRv wires the RecyclerView, reads the list back and hands it to
 * DataListAdapter. Tapping a row opens WebViewActivity with that item's interlinkkage link.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lm.zk.ListBinding;
import com.lm.zk.R;
import com.lm.zk.adapter.DataListAdapter;
import com.lm.zk.base.BaseActivity;
import com.lm.zk.base.DataBoundViewHolder;
import com.lm.zk.model.NewsInfo;
import com.lm.zk.widget.RecycleViewItemDivider;

import java.util.ArrayList;
import java.util.List;

public class ListActivity extends BaseActivity implements DataBoundViewHolder.OnItemClickListener {
    private ListBinding mBinding;
    private DataListAdapter mAdapter;
    private ImageView img_back;   //返回键


    /**
     * Stores the list under the key "data" as a Serializable, which setupRv reads back with the
     * same key, so the list and its NewsInfo items must be serializable.
     */
    public static void startActivity(Activity activity, String title, ArrayList<NewsInfo> data) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putSerializable("data", data);
        Intent intent = new Intent(activity, ListActivity.class);
        intent.putExtras(bundle);
        ActivityCompat.startActivity(activity, intent, null);
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setupRv runs, because setupRv takes the RecyclerView from
        // mBinding.rv.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_list);

        setupRv();
    }

    private void setupRv() {

        img_back = (ImageView) findViewById(R.id.back);
        img_back.setOnClickListener(v -> {

            finish();

        });

        RecyclerView rv = mBinding.rv;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Turns off RecyclerView auto-measurement for this layout manager.
        layoutManager.setAutoMeasureEnabled(false);
        rv.setLayoutManager(layoutManager);
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.addItemDecoration(new RecycleViewItemDivider(this));

        mAdapter = new DataListAdapter();

        // Unchecked cast of the extra written by startActivity. The same list instance feeds both
        // the click lambda and the adapter, so a clicked position is looked up in the list the
        // rows were built from.
        List<NewsInfo> data = (List<NewsInfo>) getIntent().getSerializableExtra("data");
        mAdapter.setOnItemClickListener((parent, view, position) -> {
            // The page title is fixed, and the URL is the tapped item's interlinkkage field.
            WebViewActivity.startActivity(this, "文章详情", data.get(position).interlinkkage);
        });
        rv.setAdapter(mAdapter);

        mAdapter.setDatas(data);

    }

    @Override
    public void onItemClick(ViewGroup parent, View view, int position) {
        DetailsActivity.startActivity(this, mAdapter.getDatas().get(position));
    }
}
