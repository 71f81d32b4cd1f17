/*
 * Holds a tile's icon, name and link; ItemLayoutHomeFuncBinding shows only the icon and name.
 */
package com.lm.zk.model;

import android.graphics.drawable.Drawable;

public class HomeFunc {
    public Drawable icon;
    public String name;
    public String link;

    public HomeFunc(Drawable icon, String name, String link) {
        this.icon = icon;
        this.name = name;
        this.link = link;
    }
}
