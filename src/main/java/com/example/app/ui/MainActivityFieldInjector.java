/*
 * Static setters that assign a completed-levels repository and a click-sound player directly to
 * MainActivity fields, which must be visible from this package.
 */
package com.example.app.ui;

import com.example.app.data.repositories.CompletedLevelsRepository;
import com.example.app.ui.navigation.ClickSoundPlayer;

/**
 * Injects specific fields within the Main Activity.
 */
public final class MainActivityFieldInjector {

    /**
     * Plain assignment with no null check, so a null argument leaves the field null.
     */
    public static void setCompletedLevels(MainActivity instance,
                                          CompletedLevelsRepository completedLevels) {
        instance.completedLevelsRepository = completedLevels;
    }

    public static void setSoundsController(MainActivity instance,
                                           ClickSoundPlayer soundsController) {
        instance.soundsController = soundsController;
    }
}
