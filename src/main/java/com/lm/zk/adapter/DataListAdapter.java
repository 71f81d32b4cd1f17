/*
 * Shows NewsInfo items in a list, one row per item, by binding each item into the item_layout_info
 * layout through the base adapter.
 */
package com.lm.zk.adapter;

import com.lm.zk.R;
import com.lm.zk.base.BaseDataBoundAdapter;
import com.lm.zk.databinding.ItemLayoutInfoBinding;
import com.lm.zk.model.NewsInfo;

public class DataListAdapter extends BaseDataBoundAdapter<NewsInfo,ItemLayoutInfoBinding> {
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_layout_info;
    }

    @Override
    protected void convert(ItemLayoutInfoBinding binding, NewsInfo item) {
        binding.setInfo(item);
    }
}
