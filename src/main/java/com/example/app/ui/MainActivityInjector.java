package com.example.app.ui;

/**
 * Interface will allows other modules to inject items into the activity.
 */
public interface MainActivityInjector {

    /**
     * Sets the injectable fields of the given activity.
     */
    void injectMainActivity(MainActivity activity);
}
