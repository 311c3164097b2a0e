/*
 * Supplies the GameFragmentViewModel class name from GameViewModelKey, throwing a
 * NullPointerException instead of returning null.
 */
package com.example.app.ui.screens;

import dagger.internal.Preconditions;

public final class GameViewModelKeyProvider {
  /**
   * Returns the GameFragmentViewModel class name, passed through
   * Preconditions.checkNotNullFromProvides.
   */
  public static String provideViewModelClassName() {
    String className = GameViewModelKey.getViewModelClassName();
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
