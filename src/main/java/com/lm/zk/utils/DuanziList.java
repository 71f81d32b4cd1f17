/*
 * Wraps a list of DuanziInfo so it can be parsed as one object.
 */
package com.lm.zk.utils;

import com.lm.zk.model.DuanziInfo;

import java.util.ArrayList;

public class DuanziList {
    public ArrayList<DuanziInfo> list;
}
