package com.example.app.ui.screens.endlessmodeoverlay;

import dagger.internal.Preconditions;

/**
 * Provides the fully qualified class name of the endless mode overlay view model.
 */
public final class EndlessModeOverlayViewModelProvider {
    public static String getValidatedViewModelClassName() {
        String viewModelClassName = EndlessModeOverlayViewModelName.getViewModelClassName();
        // Passed to Preconditions.checkNotNullFromProvides before being returned.
        Preconditions.checkNotNullFromProvides(viewModelClassName);
        return viewModelClassName;
    }
}
