/*
 * Public state, url, packname and name fields, with a getter for name.
 */
package com.lm.zk.model;

public class UpdateInfo {
    public int state;
    public String url;
    public String packname;
    public String name;

    public String getName() {
        return name;
    }
}
