/*
 * Supplies the LevelSelectorFragmentViewModel class name from LevelSelectorViewModelKey, throwing
 * a NullPointerException instead of returning null if none is given.
 */
package com.example.app.ui.screens.campaigmlevelselector;

import dagger.internal.Preconditions;

public final class LevelSelectorViewModelKeyProvider {
  /**
   * Returns the LevelSelectorFragmentViewModel class name, passed through
   * Preconditions.checkNotNullFromProvides.
   */
  public static String provideViewModelClassName() {
    String className = LevelSelectorViewModelKey.getViewModelClassName();
    Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
