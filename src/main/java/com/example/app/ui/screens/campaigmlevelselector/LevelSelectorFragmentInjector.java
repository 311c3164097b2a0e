package com.example.app.ui.screens.campaigmlevelselector;

/**
 * Lets other modules inject items into the fragment.
 */
public interface LevelSelectorFragmentInjector {

    /**
     * Sets the injectable fields of the given level selector fragment.
     */
    void injectLevelSelectorFragment(LevelSelectorFragment fragment);
}
