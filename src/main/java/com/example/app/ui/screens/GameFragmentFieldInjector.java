/*
 * Assigns a ClickSoundPlayer directly to a GameFragment's soundsController field, so that field
 * must be reachable from this package.
 */
package com.example.app.ui.screens;

import com.example.app.ui.navigation.ClickSoundPlayer;

/**
 * Injects specific fields within the GameFragment.
 */
public final class GameFragmentFieldInjector {

    public static void setSoundsController(GameFragment instance,
                                           ClickSoundPlayer soundsController) {
        instance.soundsController = soundsController;
    }
}
