/*
 * Fills a list with fifteen fixed Survey entries, each a title paired with a link string, when the
 * adapter is constructed, and binds each row into item_layout_survey through its data variable.
 * Nothing is loaded at run time, so changing the list means editing the constructor.
 */
package com.lm.zk.adapter;

import com.lm.zk.R;
import com.lm.zk.base.BaseDataBoundAdapter;
import com.lm.zk.databinding.ItemLayoutSurveyBinding;
import com.lm.zk.model.Survey;

import java.util.ArrayList;
import java.util.List;

public class SurveyListAdapter extends BaseDataBoundAdapter<Survey,ItemLayoutSurveyBinding> {
    /**
     * Every entry is a literal, so no arguments are needed, and rows appear in the order the add
     * calls run.
     */
    public SurveyListAdapter() {
        List<Survey> datas=new ArrayList<>();
        // Each Survey takes the title first and the link second; both are plain Strings, so
        // swapped arguments would still compile and bind the wrong text.
        datas.add(new Survey("家长们，填个小调查，让我们一起做的更好","https://sojump.com/jq/10304364.aspx"));
        datas.add(new Survey("你最喜欢的三福礼品调查","https://sojump.com/jq/10289374.aspx"));
        datas.add(new Survey("魔咖们，来让小魔更加了解你吧~","https://sojump.com/jq/10287575.aspx"));
        datas.add(new Survey("马股新玩法调研","https://sojump.com/jq/10274159.aspx"));
        datas.add(new Survey("400电话调研","http://tp.sojump.cn/jq/10218095.aspx"));
        datas.add(new Survey("我们结婚吧？”校园版——研究生校园婚姻状况调研问卷","https://sojump.com/jq/10188150.aspx"));
        datas.add(new Survey("你是城市里的哪种“侠”？","https://sojump.com/jq/10122696.aspx"));
        datas.add(new Survey("雇员调查问卷","https://sojump.com/jq/10115985.aspx"));
        datas.add(new Survey("新政意愿调查问卷","https://sojump.com/jq/10093739.aspx"));
        datas.add(new Survey("QQ星儿童风味酸奶导购问卷调查","https://sojump.com/jq/10094093.aspx"));
        datas.add(new Survey("来电查询和咨询内容调查（问卷）","https://sojump.com/jq/10035709.aspx"));
        datas.add(new Survey("武汉大学关于熄灯时间的调查","https://sojump.com/jq/10008100.aspx"));
        datas.add(new Survey("滴滴出行车主意愿调查","https://sojump.com/jq/9982593.aspx"));
        datas.add(new Survey("爱回收广告小调研","https://sojump.com/jq/10001869.aspx"));
        datas.add(new Survey("核心守护者调查问卷","https://sojump.com/jq/9976590.aspx"));
        // setDatas runs once after all fifteen adds, so the adapter gets the full list in a single
        // call.
        setDatas(datas);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_layout_survey;
    }

    @Override
    protected void convert(ItemLayoutSurveyBinding binding, Survey item) {
        binding.setData(item);
    }
}
