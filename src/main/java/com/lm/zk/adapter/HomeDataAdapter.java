/*
 * Shows NewsInfo items in the item_layout_home_date layout, using the same item type as
 * DataListAdapter but a different layout and binding variable.
 */
package com.lm.zk.adapter;

import com.lm.zk.R;
import com.lm.zk.base.BaseDataBoundAdapter;
import com.lm.zk.databinding.ItemLayoutHomeDateBinding;
import com.lm.zk.model.NewsInfo;

public class HomeDataAdapter extends BaseDataBoundAdapter<NewsInfo,ItemLayoutHomeDateBinding> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_layout_home_date;
    }

    @Override
    protected void convert(ItemLayoutHomeDateBinding binding, NewsInfo item) {
        binding.setData(item);
    }
}
