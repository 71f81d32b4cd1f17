/*
 * Builds a fixed list of five article entries, each a title and an address, and shows every row
 * through the item_layout_acticle binding, which displays only the title.
 */
package com.lm.zk.adapter;

import com.lm.zk.R;
import com.lm.zk.base.BaseDataBoundAdapter;
import com.lm.zk.databinding.ItemLayoutActicleBinding;
import com.lm.zk.model.Acticle;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a fixed list of articles built in code, like SurveyListAdapter.
 */
public class ArticleListAdapter extends BaseDataBoundAdapter<Acticle,ItemLayoutActicleBinding> {
    public ArticleListAdapter() {
        // A fresh list is filled and handed over, so this adapter owns it from the start.
        List<Acticle> datas=new ArrayList<>();
        datas.add(new Acticle("抢红包的正确姿势","https://www.example.com/article/1.html"));
        datas.add(new Acticle("每天签到领红包，积少成多","https://www.example.com/article/2.html"));
        datas.add(new Acticle("填问卷也能赚零花钱","https://www.example.com/article/3.html"));
        datas.add(new Acticle("看短视频领红包攻略","https://www.example.com/article/4.html"));
        datas.add(new Acticle("小心！这些红包是骗局","https://www.example.com/article/5.html"));
        // Replaces the base class's empty list and notifies; no RecyclerView is attached yet at
        // construction, so the list is simply in place for the first layout pass.
        setDatas(datas);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every row uses the same layout, whatever viewType is asked for.
        return R.layout.item_layout_acticle;
    }

    @Override
    protected void convert(ItemLayoutActicleBinding binding, Acticle item) {
        // The base class runs executePendingBindings right after this, so the title shows at once.
        binding.setData(item);
    }
}
