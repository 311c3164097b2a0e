/*
 * Assigns the given MazeStyle directly to a LevelSelectorFragment's resourceProvider field, so
 * that field must be visible from this package.
 */
package com.example.app.ui.screens.campaigmlevelselector;

import com.example.app.maze.MazeStyle;

/**
 * Injects specific fields within the LevelSelectorFragment.
 */
public final class LevelSelectorFieldInjector {

    public static void setResourceProvider(LevelSelectorFragment instance,
                                           MazeStyle resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }
}
