/*
 * Shows DuanziInfo items in a list by binding each one into the item_layout_duanzi layout through
 * the base adapter.
 */
package com.lm.zk.adapter;

import com.lm.zk.R;
import com.lm.zk.base.BaseDataBoundAdapter;
import com.lm.zk.databinding.ItemLayoutDuanziBinding;
import com.lm.zk.model.DuanziInfo;

public class DuanziAdapter extends BaseDataBoundAdapter<DuanziInfo,ItemLayoutDuanziBinding> {
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_layout_duanzi;
    }

    @Override
    protected void convert(ItemLayoutDuanziBinding binding, DuanziInfo item) {
        binding.setData(item);
    }
}
