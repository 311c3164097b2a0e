package com.example.app.ui.screens;

public final class GameViewModelKeyProvider implements h.a.a {
  /**
   * Returns the GameFragmentViewModel class name, passed through f.b.e_2.d.
   */
  public static String provideViewModelClassName() {
    String className = GameViewModelKey.getViewModelClassName();
    f.b.e_2.d(className);
    return className;
  }
}
