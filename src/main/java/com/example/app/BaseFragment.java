package com.example.app;

import com.example.app.ui.screens.GameFragmentInjector;
import com.example.app.ui.screens.campaigmlevelselector.LevelSelectorFragmentInjector;
import com.example.app.ui.screens.campaigngameoverlay.CampaignGameOverlayInjector;
import com.example.app.ui.screens.endlessmodeoverlay.EndlessModeOverlayInjector;
import com.example.app.ui.screens.endlessmodeselector.EndlessModeSelectorInjector;
import com.example.app.ui.screens.mainmenu.MainMenuInjector;
import com.example.app.ui.screens.splash.SplashFragmentInjector;

/**
 * One injector per fragment covering every screen, so a single object can inject whichever
 * fragment type asks. Adding a screen means adding its injector interface here.
 */
public abstract class BaseFragment implements
    GameFragmentInjector,
    LevelSelectorFragmentInjector,
    CampaignGameOverlayInjector,
    EndlessModeOverlayInjector,
    EndlessModeSelectorInjector,
    MainMenuInjector,
    SplashFragmentInjector,
    f.a.b.b.c_2, f.a.b.c.c.a.a_2, f.a.c.a {
}
