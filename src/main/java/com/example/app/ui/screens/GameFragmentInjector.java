package com.example.app.ui.screens;

/**
 * Lets other modules inject items into the fragment.
 */
public interface GameFragmentInjector {

    /**
     * Sets the injectable fields of the given game fragment.
     */
    void injectGameFragment(GameFragment fragment);
}
