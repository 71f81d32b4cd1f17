/*
 * Pairs a text string with an int imageId.
 */
package com.lm.zk.model;

public class ViewPicture {
    public String text;
    public int imageId;

    public ViewPicture(String text, int imageId) {
        this.text = text;
        this.imageId = imageId;
    }
}
