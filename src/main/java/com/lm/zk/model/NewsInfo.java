/*
 * Holds a news item's title, date and interlinkkage; the row bindings read the title and date
 * through the getters.
 */
package com.lm.zk.model;

import java.io.Serializable;

public class NewsInfo implements Serializable {
    public String title;
    public String date;
    public String interlinkkage;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }
}
