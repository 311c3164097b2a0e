package com.example.app.ui.screens.endlessmodeoverlay;

/**
 * Provides the fully qualified class name of the endless mode overlay view model.
 */
public final class EndlessModeOverlayViewModelProvider implements h.a.a {
    public static String getValidatedViewModelClassName() {
        String viewModelClassName = EndlessModeOverlayViewModelName.getViewModelClassName();
        // Passed to f.b.e_2.d before being returned.
        f.b.e_2.d(viewModelClassName);
        return viewModelClassName;
    }
}
