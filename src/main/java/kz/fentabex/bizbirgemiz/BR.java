/*
 * Fixed ids that setVariable compares with ==; _all (0) is the only field id the LiveData change
 * handlers in onFieldChange accept, and they ignore every other id.
 */
package kz.fentabex.bizbirgemiz;

/**
 * Ids of the layout variables, as the bindings pass them to setVariable and notifyPropertyChanged.
 */
public class BR {
  public static final int _all = 0;

  public static final int headerBackground = 2;

  public static final int headerVisibility = 3;

  public static final int settingsViewModel = 4;

  public static final int submissionViewModel = 5;

  public static final int title = 6;

  public static final int titleColor = 7;

  public static final int tracingViewModel = 8;
}
