package com.example.app.ui.screens.endlessmodeselector;

/**
 * Provides the fully qualified class name of the endless mode selector view model.
 */
public final class EndlessModeSelectorViewModelProvider implements h.a.a {
    public static String getValidatedViewModelClassName() {
        String viewModelClassName = EndlessModeSelectorViewModelName.getViewModelClassName();
        // Passed to f.b.e_2.d before being returned.
        f.b.e_2.d(viewModelClassName);
        return viewModelClassName;
    }
}
