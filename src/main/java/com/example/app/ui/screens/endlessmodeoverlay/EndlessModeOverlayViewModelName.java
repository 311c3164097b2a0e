package com.example.app.ui.screens.endlessmodeoverlay;

/**
 * Provides a String declaring the fully qualified view model class name.
 */
public final class EndlessModeOverlayViewModelName {
    public static String getViewModelClassName() {
        // Must stay in step with the view model's real package and class name, since it is a plain
        // string.
        return "com.example.app.ui.screens.endlessmodeoverlay.EndlessModeOverlayFragmentViewModel";
    }
}
