/*
 * Returns the fully qualified name of the splash view model class as a fixed string.
 */
package com.example.app.ui.screens.splash;

public final class SplashViewModelKeyProvider {
  /**
   * Returns the SplashFragmentViewModel class name.
   */
  public static String provideViewModelClassName() {
    return "com.example.app.ui.screens.splash.SplashFragmentViewModel";
  }
}
