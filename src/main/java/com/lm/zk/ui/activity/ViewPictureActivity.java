/*
 * Shows a horizontally scrolling gallery of captioned local images, choosing one of two fixed
 * ten-item sets from the "type" extra. startActivity passes the type as a String. onCreate calls
 * init, which parses it and fills viewPictureList and the action-bar title before the adapter is
 * built over that list. Up navigation closes the screen.
 */
package com.lm.zk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lm.zk.R;
import com.lm.zk.adapter.ViewPictureAdapter;
import com.lm.zk.model.ViewPicture;

import java.util.ArrayList;
import java.util.List;

//美女或萌宠图片浏览

public class ViewPictureActivity extends AppCompatActivity {

    /**
     * Filled once by initViewPicture during onCreate and then handed to ViewPictureAdapter. Each
     * entry pairs a caption with a mipmap image resource.
     */
    private List<ViewPicture> viewPictureList = new ArrayList<>();

    public static void startActivity(Activity activity, String type) {
        Intent intent = new Intent(activity, ViewPictureActivity.class);
        // The type is stored as a String and later parsed with Integer.parseInt, so callers must
        // pass digits such as "1".
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beauty_view_picture);
        // Must run before the adapter is built, because it fills viewPictureList and sets the
        // title.
        init();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        RecyclerView recyclerView = (RecyclerView)findViewById(R.id.beauty_recycleview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal orientation makes the pictures scroll sideways, one after another.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        ViewPictureAdapter adapter = new ViewPictureAdapter(viewPictureList);
        recyclerView.setAdapter(adapter);
    }

    private void init(){
        String typeS = getIntent().getStringExtra("type");
        // parseInt throws NumberFormatException for a null or non-numeric extra, so onCreate would
        // fail at this point.
        int type = Integer.parseInt(typeS);
        initViewPicture(type);
    }

    private void initViewPicture(int type){
        // Only the value 1 selects the first set; any other number, for example 0 or 2, falls to
        // the else branch.
        if (type == 1){
            getSupportActionBar().setTitle("美女");
            viewPictureList.add(new ViewPicture("崇拜着另一个“自己” 熊黛林心中的女神居然是王菲", R.mipmap.b1));
            viewPictureList.add(new ViewPicture("滑板少女 街头摇滚风混搭决胜", R.mipmap.b2));
            viewPictureList.add(new ViewPicture("Prada早秋潮流抢先看", R.mipmap.b3));
            viewPictureList.add(new ViewPicture("ELLE30年代复古风盛行", R.mipmap.b4));
            viewPictureList.add(new ViewPicture("Louis Vuitton精致小黑裙，复古风尽显", R.mipmap.b5));
            viewPictureList.add(new ViewPicture("Gucci也不甘示弱，几大国际品牌开启早秋复古盛宴", R.mipmap.b6));
            viewPictureList.add(new ViewPicture("范冰冰身穿Elie Saab透视水晶裙优雅奢华出席肖邦珠宝派对", R.mipmap.b7));
            viewPictureList.add(new ViewPicture("李小冉在娱乐圈以皮肤姣好出名，此张图片她的温婉知性尽显", R.mipmap.b8));
            viewPictureList.add(new ViewPicture("以中国风为主题的设计，典雅而不失时尚", R.mipmap.b9));
            viewPictureList.add(new ViewPicture("主题为蝴蝶，低饱和度的蓝色与红色搭配，清新优雅", R.mipmap.b10));
        }else {
            getSupportActionBar().setTitle("萌宠");
            viewPictureList.add(new ViewPicture("抢镜的羊驼驼，乖乖过去一点，蜀黍不是怕你啦！", R.mipmap.c1));
            viewPictureList.add(new ViewPicture("你们觉得我可爱还是小编哥哥可爱啊", R.mipmap.c2));
            viewPictureList.add(new ViewPicture("我的梦想是长大以后当律师", R.mipmap.c3));
            viewPictureList.add(new ViewPicture("哥哥可以分我一点吗？看起来好好吃", R.mipmap.c4));
            viewPictureList.add(new ViewPicture("铲屎官你在干嘛？", R.mipmap.c5));
            viewPictureList.add(new ViewPicture("神兽妈妈和神兽宝宝", R.mipmap.c6));
            viewPictureList.add(new ViewPicture("大家好，我的名字叫胖球", R.mipmap.c7));
            viewPictureList.add(new ViewPicture("春天来了，妈妈踏青我抓蝴蝶", R.mipmap.c8));
            viewPictureList.add(new ViewPicture("旁边这个是我兄弟，不准任何人欺负他！", R.mipmap.c9));
            viewPictureList.add(new ViewPicture("好好的阳光，我要躺在小床上来个美美的日光浴", R.mipmap.c10));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Calls finish first to close the screen, then still returns the superclass result.
        finish();
        return super.onSupportNavigateUp();
    }
}
