/*
 * Wraps a list of NewsInfo; HomeScreenTest parses news.json into it with Gson.
 */
package com.lm.zk.model;

import java.util.ArrayList;

public class InfoList {
    public ArrayList<NewsInfo> list;
}
