package com.example.app.ui.screens.campaigmlevelselector;

import com.example.app.maze.MazeStyle;

/**
 * Injects specific fields within the LevelSelectorFragment.
 */
public final class LevelSelectorFieldInjector {

    /**
     * Despite the method name, this stores the MazeStyle in the fragment field resourceProvider.
     */
    public static void setLocalDatabase(LevelSelectorFragment instance,
                                        MazeStyle resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }
}
