/*
 * Shows the home screen: a news list read from a bundled JSON asset and a four-column grid of
 * function tiles that open other screens, while a startup request checks this channel's update
 * status. onCreate binds the layout, then setupRv builds both lists and starts parseData.
 * parseData parses the asset on an IO thread into mTotalDatas and hands a copy to mAdapter on the
 * main thread. News clicks and the first tile read mTotalDatas index 0. checkUpdate runs on its
 * own and may end in a prompt to uninstall this app.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.lm.zk.HandleMainBinding;
import com.lm.zk.R;
import com.lm.zk.adapter.HomeDataAdapter;
import com.lm.zk.adapter.HomeFuncAdapter;
import com.lm.zk.base.BaseActivity;
import com.lm.zk.databinding.ItemHeaderBinding;
import com.lm.zk.databinding.ScadualeDialogBinding;
import com.lm.zk.model.InfoList;
import com.lm.zk.model.NewsInfo;
import com.lm.zk.model.UpdateInfo;
import com.lm.zk.ui.dialog.MyDialog;
import com.lm.zk.ui.dialog.UpdateDialog;
import com.lm.zk.utils.AppUtils;
import com.lm.zk.utils.JsonUtils;
import com.lm.zk.utils.L;
import com.lm.zk.widget.RecycleViewItemDivider;
import com.tendcloud.tenddata.TCAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HandleMainActivity extends BaseActivity {

    /**
     * Adds the time of class initialization, so the tag differs from one process to the next.
     */
    public static final String TAG = HandleMainActivity.class.getSimpleName()+System.currentTimeMillis();
    private Context context;
    private RecyclerView recyclerView;
    /**
     * Holds one list per parsed asset, and only index 0 is read. parseData adds to it on an IO
     * thread before the main-thread subscriber reads it.
     */
    private List<ArrayList<NewsInfo>> mTotalDatas =new ArrayList<>();
    private List<NewsInfo> mNewsDatas =new ArrayList<>() ;
    SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM");
    String date=sdf.format(new Date());
    String[] currentDate=date.split("-");
    /**
     * Instance initializers run in declaration order, so sdf, date and currentDate are set before
     * these fields split the "yyyy-MM" text. Integer.valueOf turns a month part such as "05" into
     * 5.
     */
    private final int CURRENT_YEAR= Integer.valueOf(currentDate[0]);
    private final int CURRENT_MONTH=Integer.valueOf(currentDate[1]);
    private ScadualeDialogBinding sBinding;
    private MyDialog myDialog;
    private ItemHeaderBinding headerBinding;
    private HomeDataAdapter mAdapter;
    private HandleMainBinding mBinding;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, HandleMainActivity.class));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_handle_main);
        setupRv();
        checkUpdate();
    }







    private void setupRv() {
        ImageView setting = mBinding.homeSetting;
        setting. setOnClickListener(v ->MoreActivity.startActivity(this));
         // The adapter exists before parseData starts, so the asynchronous result always has a
         // target.
         mAdapter = new HomeDataAdapter();
        parseData();
        RecyclerView rv = mBinding.homeRv;
        rv. setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
        rv. addItemDecoration(new RecycleViewItemDivider(this));
        // A position indexes straight into the first parsed list, which parseData gave to the
        // adapter in the same order.
        mAdapter. setOnItemClickListener((parent, childView, position) ->WebViewActivity.startActivity(this,"文章详情", mTotalDatas.get(0).get(position).interlinkkage));
        rv. setAdapter(mAdapter);

        recyclerView = mBinding.funcRv;
        HomeFuncAdapter funcAdapter = new HomeFuncAdapter(this);
        recyclerView. setAdapter(funcAdapter);
        recyclerView. setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        // Chooses the target by tile position. Tile 0 opens the list with the parsed items, or
        // with an empty list if none have loaded. Tiles 1 and 2 open the picture viewer with the
        // position as text. Tile 3 opens DuanziItemActivity. Any other position does nothing.
        funcAdapter. setOnItemClickListener((view, holder, position) -> { String name = funcAdapter.getDatas().get(position).name;
            Log.e("name", name);
            if (position == 0) {
                ListActivity.startActivity(this, name, mTotalDatas.isEmpty() ? new ArrayList<>() : mTotalDatas.get(0));
            } else if (position == 1) {
                ViewPictureActivity.startActivity(this,position+"");

            } else if (position == 2) {
                ViewPictureActivity.startActivity(this,position+"");
                
            } else if (position == 3) {
                DuanziItemActivity.startActivity(this,name);
            }

        });



    }


    //读取本地json文件
    private  void   parseData(){
        Log.e("parseData", "parseDatarun");
        // The onNext value is null and only signals that mTotalDatas has been filled.
        Observable.create(subscriber -> {
                        InputStream is = null;
                        // The "@" is removed before opening, so the asset read is news.json.
                        String baseName = "news@.json";
                        try {
                            AssetManager am = getResources().getAssets();
                            is = am.open(baseName.replace("@", ""));
                            BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                            String line, content = "";
                            while ((line = br.readLine()) != null) {
                                // Lines are trimmed and joined with no separator, which keeps JSON
                                // valid because whitespace between tokens has no meaning.
                                content += line.trim();
                            }
                            br.close();
                            content = content.trim();
                            InfoList infoList = JsonUtils.jsonToJavaBean(content, InfoList.class);
                            mTotalDatas.add(infoList.list);
                            System.out.print("++++++++++++++++++++++++++++             "+mTotalDatas.get(0).size());
                        }catch (Exception e) {
                            e.printStackTrace();
                            // Sends read or parse failures to the error handler below, which shows
                            // a long toast.
                            subscriber.onError(e);
                            L.d("我出错啦在");
                        }finally {
                            if(is != null) {
                                try{is.close();
                            }catch (IOException e) {}
                           }
                        }
        subscriber.onNext(null);
         subscriber.onCompleted();
    })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(o -> {
                        // Copies the first parsed list item by item, so the adapter gets its own
                        // list.
                        List<NewsInfo> infos = new ArrayList<>();
                        for (int i = 0; i < mTotalDatas.get(0).size(); i++) {
                            infos.add(mTotalDatas.get(0).get(i));
                        }
                        mAdapter.setDatas(infos);
                    },
                    throwable -> showToastLong("数据加载失败"),
                    () ->{}
            );

    }




    /**
     * Sends a GET with the CHANNEL meta-data value as "code". Gson parses the body in
     * parseNetworkResponse, and onResponse chooses which dialog to show.
     */
    public void checkUpdate() {
        System.out.print("++++++update");

        OkHttpUtils .get()
                .url("https://update.example:8090/api_name.php")
                .addParams("code", AppUtils.getMetaData(getApplicationContext(), "CHANNEL"))
                .build()
                .execute(new Callback<UpdateInfo>() {

                    @Override public UpdateInfo parseNetworkResponse(Response response, int id) throws Exception {
                         String body = response.body().string();
                        System.out.print("++++++++++++++++++     "+body);
                        Log.e("Aaaa",body);
                        return new Gson().fromJson(body, UpdateInfo.class);
                    }

                    @Override public void onError(Call call, Exception e, int id) {}


                    @Override
                    public void onResponse(UpdateInfo response, int id) {
                         // If the package the server names is already installed, the uninstall
                         // prompt appears at once. Otherwise, state 1 opens the update dialog with
                         // the server's url.
                         if (AppUtils.isAppInstalled(getApplicationContext(), response.packname)) {
                            showUnInstall(response.getName());
                        } else {
                            if (response.state == 1) {
                                                            UpdateDialog.show(response.url, getSupportFragmentManager())
                                                                 .setOnDismissListener(result -> onDismissed(response, result));
                            }
                         }
                    }
                    // A true result from the update dialog leads to the same uninstall prompt.
                    void onDismissed(UpdateInfo response, Boolean updated) {
                         if (updated) {
                            showUnInstall(response.getName());
                        }
                    }
                });
    }

    /**
     * The alert cannot be cancelled. Its only button asks AppUtils to uninstall this app's own
     * package.
     */
    final void showUnInstall(String name) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("温馨提示")
                .setMessage("当前App已升级成" + name + ", 请卸载当前App!")
                .setPositiveButton("立即卸载", (dialog, which) -> AppUtils.uninstallApk(this, getPackageName()));
        builder.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }
}
