/*
 * Holds a name, an image string and a link; ItemLayoutVideoBinding shows only the name.
 */
package com.lm.zk.model;

public class Video {
    public String name;
    public String image;
    public String link;

    public Video(String name, String image, String link) {
        this.name = name;
        this.image = image;
        this.link = link;
    }
}
