/*
 * Ids of the bindable variables; id 4, viewModel, is what the bindings' setVariable accepts.
 */
package com.lantetix.sdkrifhghf;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int bean = 2;

  public static final int fragment = 3;

  public static final int viewModel = 4;
}
