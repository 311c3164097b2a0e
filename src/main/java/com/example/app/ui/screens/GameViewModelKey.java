package com.example.app.ui.screens;

/**
 * Simple class to perform a key look up for the GameViewModel
 */
public final class GameViewModelKey {

    /**
     * Returns the fully qualified name of GameFragmentViewModel; it must match that class name
     * exactly.
     */
    public static String getViewModelClassName() {
        return "com.example.app.ui.screens.GameFragmentViewModel";
    }
}
