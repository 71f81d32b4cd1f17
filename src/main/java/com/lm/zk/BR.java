/*
 * Integer ids for bindable variables, used by setVariable switches and as indexes into
 * DataBinderMapper's name table.
 */
package com.lm.zk;

public class BR {
  public static final int _all = 0;

  public static final int Dialog = 1;

  public static final int data = 2;

  public static final int downloadProgress = 3;

  public static final int info = 4;
}
