package com.example.app.ui.screens.endlessmodeselector;

import dagger.internal.Preconditions;

/**
 * Provides the fully qualified class name of the endless mode selector view model.
 */
public final class EndlessModeSelectorViewModelProvider {
    public static String getValidatedViewModelClassName() {
        String viewModelClassName = EndlessModeSelectorViewModelName.getViewModelClassName();
        // Passed to Preconditions.checkNotNullFromProvides before being returned.
        Preconditions.checkNotNullFromProvides(viewModelClassName);
        return viewModelClassName;
    }
}
