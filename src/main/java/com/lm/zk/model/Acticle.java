/*
 * Pairs a public name string with a public link string.
 */
package com.lm.zk.model;

public class Acticle {
    public String name;
    public String link;

    public Acticle(String name, String link) {
        this.name = name;
        this.link = link;
    }
}
