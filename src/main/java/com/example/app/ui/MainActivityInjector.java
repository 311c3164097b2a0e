package com.example.app.ui;

/**
 * Lets other modules inject items into the activity.
 */
public interface MainActivityInjector {

    /**
     * Sets the injectable fields of the given activity.
     */
    void injectMainActivity(MainActivity activity);
}
