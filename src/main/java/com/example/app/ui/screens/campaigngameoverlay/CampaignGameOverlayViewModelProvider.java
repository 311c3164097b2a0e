package com.example.app.ui.screens.campaigngameoverlay;

import dagger.internal.Preconditions;

/**
 * Provides the fully qualified class name of the campaign game overlay view model.
 */
public final class CampaignGameOverlayViewModelProvider {
    public static String getValidatedViewModelClassName() {
        String viewModelClassName = CampaignGameOverlayViewModelName.getViewModelClassName();
        // The name goes through Preconditions.checkNotNullFromProvides before it is returned, so
        // callers get it only after that call completes.
        Preconditions.checkNotNullFromProvides(viewModelClassName);
        return viewModelClassName;
    }
}
