package com.example.app.ui.screens.mainmenu;

import dagger.internal.Preconditions;

/**
 * Provides the fully qualified class name of the main menu view model.
 */
public final class MainMenuViewModelProvider {
    public static String getValidatedViewModelClassName() {
        String viewModelClassName = MainMenuViewModelName.getViewModelClassName();
        // Passed to Preconditions.checkNotNullFromProvides before being returned.
        Preconditions.checkNotNullFromProvides(viewModelClassName);
        return viewModelClassName;
    }
}
