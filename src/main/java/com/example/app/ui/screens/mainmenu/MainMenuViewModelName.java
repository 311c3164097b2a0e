package com.example.app.ui.screens.mainmenu;

/**
 * Provides a String declaring the fully qualified view model class name.
 */
public final class MainMenuViewModelName {
    public static String getViewModelClassName() {
        // Must match the view model's real fully qualified name.
        return "com.example.app.ui.screens.mainmenu.MainMenuViewModel";
    }
}
