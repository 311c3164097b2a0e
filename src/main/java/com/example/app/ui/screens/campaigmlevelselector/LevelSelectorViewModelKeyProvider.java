package com.example.app.ui.screens.campaigmlevelselector;

public final class LevelSelectorViewModelKeyProvider implements h.a.a {
  /**
   * Returns the LevelSelectorFragmentViewModel class name, passed through f.b.e_2.d.
   */
  public static String provideViewModelClassName() {
    String className = LevelSelectorViewModelKey.getViewModelClassName();
    f.b.e_2.d(className);
    return className;
  }
}
