/*
 * Loads a list of DuanziInfo items from the bundled asset duanzi.json on an IO thread with RxJava.
 * The items are then handed to a DuanziAdapter on the main thread, which fills the layout's
 * RecyclerView. Parsed results go into mTotalDatas, which the background reader writes and the
 * main-thread callback reads. The action bar title is fixed here.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.lm.zk.R;
import com.lm.zk.adapter.DuanziAdapter;
import com.lm.zk.base.BaseActivity;
import com.lm.zk.databinding.ActivityDuanziListBinding;
import com.lm.zk.model.DuanziInfo;
import com.lm.zk.utils.DuanziList;
import com.lm.zk.utils.JsonUtils;
import com.lm.zk.utils.L;
import com.lm.zk.widget.RecycleViewItemDivider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DuanziItemActivity extends BaseActivity {


    private ActivityDuanziListBinding duanziBinding;
    private DuanziAdapter duanziAdapter;

    public static void startActivity(Activity activity,String title) {
        Intent intent = new Intent(activity, DuanziItemActivity.class);
        intent.putExtra("title",title);
        ActivityCompat.startActivity(activity, intent, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        duanziBinding = DataBindingUtil.setContentView(this, R.layout.activity_duanzi_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("段子");

        setupRv();
    }

    private void setupRv() {
        // The adapter is created before parseData starts because the main-thread callback fills
        // duanziAdapter. The load runs asynchronously, so wiring up the RecyclerView afterwards is
        // still in time.
        duanziAdapter = new DuanziAdapter();
        parseData();
        RecyclerView dzRv = duanziBinding.rv;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setAutoMeasureEnabled(false);
        dzRv.setLayoutManager(manager);
        dzRv.setItemAnimator(new DefaultItemAnimator());
        dzRv.addItemDecoration(new RecycleViewItemDivider(this));
        dzRv.setAdapter(duanziAdapter);
    }

    /**
     * Each parse appends one list. Only index 0 is ever read, so a second load would add an entry
     * that nothing displays.
     */
    private List<ArrayList<DuanziInfo>> mTotalDatas = new ArrayList<>();

    private void parseData() {
        Log.e("parseData", "parseDatarun");
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String baseName = "duanzi.json";

                InputStream is = null;
                try {
                    AssetManager am = getResources().getAssets();
                    is = am.open(baseName);
                    BufferedReader br = new BufferedReader(
                            new InputStreamReader(is, "gb2312"));
                    String line = "";
                    String content = "";
                    // JSON strings cannot span lines, so trimming each line and joining with no
                    // separator removes only whitespace between tokens.
                    while ((line = br.readLine()) != null) {
                        content += line.trim();
                    }
                    br.close();
                    content = content.trim();
                    // The parsed DuanziList's list field becomes a new element of mTotalDatas.
                    mTotalDatas.add(JsonUtils.jsonToJavaBean(content, DuanziList.class).list);
                    Log.i("XX", String.valueOf(mTotalDatas.get(0).size()));
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                    L.d("我出错啦在");

                } finally {
                    // On the success path br.close() has already closed the stream. This close
                    // covers the failure path, and any error it raises is ignored.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }

                }
                // The null value is never read. It only tells the main-thread callback that
                // mTotalDatas.get(0) is filled.
                subscriber.onNext(null);//最终回调
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                               @Override
                               public void call(String datas) {
                                   // Copies the index-0 list item by item into a new list, so the
                                   // adapter gets its own list. For example, 20 parsed items give
                                   // a 20-item list.
                                   List<DuanziInfo> infos = new ArrayList<>();
                                   for (int i = 0; i < mTotalDatas.get(0).size(); i++) {
                                       infos.add(mTotalDatas.get(0).get(i));
                                   }
                                   duanziAdapter.setDatas(infos);
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Any read or parse failure ends here with a long toast, and the
                                // list stays empty.
                                showToastLong("数据加载失败");
                            }
                        }, new Action0() {
                            // Nothing needs to happen on completion because the data is already
                            // set in the onNext handler.
                            @Override
                            public void call() {

                            }
                        }
                );
    }


}
