package com.example.app.ui.screens.campaigmlevelselector;

/**
 * Simple class to perform a key look up for the LevelSelectorFragmentViewModel
 */
public final class LevelSelectorViewModelKey {

    /**
     * Returns the fully qualified name of LevelSelectorFragmentViewModel; it must match that class
     * name, including the package spelling.
     */
    public static String getViewModelClassName() {
        return "com.example.app.ui.screens.campaigmlevelselector.LevelSelectorFragmentViewModel";
    }
}
