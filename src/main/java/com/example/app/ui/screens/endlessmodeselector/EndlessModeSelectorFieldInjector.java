/*
 * Stores the given MazeStyle directly in the fragment's resourceProvider field, with no null
 * check.
 */
package com.example.app.ui.screens.endlessmodeselector;

import com.example.app.maze.MazeStyle;

public final class EndlessModeSelectorFieldInjector {
  public static void injectResourceProvider(EndlessModeSelectorFragment instance,
      MazeStyle resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
