/*
 * Holds one public content string for a DuanziInfo entry.
 */
package com.lm.zk.model;

public class DuanziInfo {
    public String content;
}
