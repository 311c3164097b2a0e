package com.example.app.ui.screens.campaigngameoverlay;

/**
 * Provides a String declaring the fully qualified view model class name.
 */
public final class CampaignGameOverlayViewModelName {
    public static String getViewModelClassName() {
        // The returned name must match the view model's actual package and class, since it is
        // looked up by string rather than by type reference.
        return "com.example.app.ui.screens.campaigngameoverlay.CampaignGameOverlayFragmentViewModel";
    }
}
