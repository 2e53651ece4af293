/*
 * Constant variable ids shared by every generated binding; InnerBrLookup in the app mapper holds
 * the same numbers as names, so both must change together.
 */
package com.dratelio;

/**
 * Ids of the data-binding variables, in alphabetical order after _all, as the data-binding
 * compiler numbers them. The *BindingImpl classes use these numbers in setVariable and
 * notifyPropertyChanged.
 */
public class BR {
  /**
   * Zero stands for all properties of a binding at once.
   */
  public static final int _all = 0;

  public static final int baseViewModel = 1;

  public static final int buttonVisible = 2;

  public static final int label = 3;

  public static final int model = 4;

  public static final int video = 5;

  public static final int viewModel = 6;

  public static final int visibilityCondition = 7;

  public static final int vm = 8;
}
