/*
 * Builds a fixed set of HomeFunc entries in its constructor from two parallel arrays of labels and
 * icon resources, then binds each entry into item_layout_home_func.
 */
package com.lm.zk.adapter;

import android.content.Context;

import com.lm.zk.R;
import com.lm.zk.base.BaseDataBoundAdapter;
import com.lm.zk.databinding.ItemLayoutHomeFuncBinding;
import com.lm.zk.model.HomeFunc;

import java.util.ArrayList;
import java.util.List;

public class HomeFuncAdapter extends BaseDataBoundAdapter<HomeFunc,ItemLayoutHomeFuncBinding> {

    /**
     * names and icons are parallel: index i of each makes entry i, so both must keep the same
     * order, and icons needs at least as many entries as names or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] names={"推荐","美女","萌宠","段子"};
    private int[] icons={R.mipmap.icon_home_tuijian,R.mipmap.icon_home_meinv,R.mipmap.icon_home_mengch,R.mipmap.icon_home_duanzi};

    /**
     * Field initializers have already run when this body starts, so both arrays are filled;
     * context must be non-null because its resources load each icon.
     */
    public HomeFuncAdapter(Context context) {
        List<HomeFunc> datas=new ArrayList<>();
        for(int i=0;i<names.length;++i){
            datas.add(new HomeFunc(context.getResources().getDrawable(icons[i]),names[i],null));
        }
        // The whole list is built before setDatas, so the adapter starts out with all four
        // entries.
        setDatas(datas);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_layout_home_func;
    }

    @Override
    protected void convert(ItemLayoutHomeFuncBinding binding, HomeFunc item) {
        binding.setData(item);
    }
}
