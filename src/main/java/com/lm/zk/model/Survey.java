/*
 * Pairs a name with a link; ItemLayoutSurveyBinding shows the name.
 */
package com.lm.zk.model;

public class Survey {
    public String name;
    public String link;

    public Survey(String name, String link) {
        this.name = name;
        this.link = link;
    }
}
