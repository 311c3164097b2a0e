package com.example.app.ui.screens.endlessmodeselector;

import com.example.app.maze.MazeStyle;

public final class EndlessModeSelectorFieldInjector {
  public static void injectProgressStore(EndlessModeSelectorFragment instance,
      MazeStyle progressStore) {
    // Stores the MazeStyle argument in the resourceProvider field.
    instance.resourceProvider = progressStore;
  }
}
