/*
 * Gathers the injector interfaces of seven fragment screens, Hilt's fragment component and the
 * fragment view-model entry point into one type, so a single FragmentInjector in AppComponent
 * serves every fragment. A new screen's injector interface must be added here and implemented
 * there.
 */
package com.example.app;

import com.example.app.ui.screens.GameFragmentInjector;
import com.example.app.ui.screens.campaigmlevelselector.LevelSelectorFragmentInjector;
import com.example.app.ui.screens.campaigngameoverlay.CampaignGameOverlayInjector;
import com.example.app.ui.screens.endlessmodeoverlay.EndlessModeOverlayInjector;
import com.example.app.ui.screens.endlessmodeselector.EndlessModeSelectorInjector;
import com.example.app.ui.screens.mainmenu.MainMenuInjector;
import com.example.app.ui.screens.splash.SplashFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseFragment implements
    GameFragmentInjector,
    LevelSelectorFragmentInjector,
    CampaignGameOverlayInjector,
    EndlessModeOverlayInjector,
    EndlessModeSelectorInjector,
    MainMenuInjector,
    SplashFragmentInjector,
    FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
