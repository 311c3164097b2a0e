package com.example.app.ui.screens;

import com.example.app.ui.navigation.ClickSoundPlayer;

/**
 * Injects specific fields within the GameFragment.
 */
public final class GameFragmentFieldInjector {

    /**
     * Despite the method name, this stores the click sound player in the fragment field
     * soundsController.
     */
    public static void setEventHandler(GameFragment instance,
                                       ClickSoundPlayer soundsController) {
        instance.soundsController = soundsController;
    }
}
