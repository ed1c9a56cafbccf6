package com.solmetix.findphone;

/**
 * Data binding property and variable ids, in alphabetical order after _all (0, "every property").
 * The checked-in bindings and the app's view models pass these numbers as literals.
 */
public class BR {
  public static final int _all = 0;

  public static final int checked = 1;

  public static final int id = 2;

  public static final int name = 3;

  public static final int obj = 4;

  public static final int title = 5;

  public static final int unlocked = 6;

  public static final int viewModel = 7;
}
