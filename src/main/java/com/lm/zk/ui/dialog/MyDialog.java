/*
 * Declares an empty class with no members or behaviour.
 */
package com.lm.zk.ui.dialog;

public class MyDialog {
}
