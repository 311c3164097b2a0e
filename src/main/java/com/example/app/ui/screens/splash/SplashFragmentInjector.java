package com.example.app.ui.screens.splash;

/**
 * Lets other modules inject items into the fragment.
 */
public interface SplashFragmentInjector {

    /**
     * Sets the injectable fields of the given splash fragment.
     */
    void injectSplashFragment(SplashFragment fragment);
}
