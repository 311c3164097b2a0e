package com.example.app.ui.screens.mainmenu;

/**
 * Provides the fully qualified class name of the main menu view model.
 */
public final class MainMenuViewModelProvider implements h.a.a {
    public static String getValidatedViewModelClassName() {
        String viewModelClassName = MainMenuViewModelName.getViewModelClassName();
        // Passed to f.b.e_2.d before being returned.
        f.b.e_2.d(viewModelClassName);
        return viewModelClassName;
    }
}
