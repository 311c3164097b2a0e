package com.example.app.ui.screens.endlessmodeselector;

/**
 * Provides a String declaring the fully qualified view model class name.
 */
public final class EndlessModeSelectorViewModelName {
    public static String getViewModelClassName() {
        // Must match the view model's real fully qualified name.
        return "com.example.app.ui.screens.endlessmodeselector.EndlessModeSelectorFragmentViewModel";
    }
}
