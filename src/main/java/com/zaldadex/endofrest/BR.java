/*
 * Ids for bindable variables; InnerBrLookup in DataBinderMapperImpl maps the same numbers back to
 * names.
 */
package com.zaldadex.endofrest;

public class BR {
  public static final int _all = 0;

  public static final int minToHourUtil = 1;

  public static final int viewClick = 2;

  public static final int viewModel = 3;

  public static final int viewmodel = 4;
}
