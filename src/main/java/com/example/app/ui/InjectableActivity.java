/*
 * Activity base that lazily creates one Hilt ActivityComponentManager and uses the component it
 * yields to inject MainActivity's fields. onCreate calls injectOnce, which reaches the component
 * through generatedComponent and getComponentManager.
 */
package com.example.app.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * To be extended by an activity that needs to be injected using Hilt.
 */
public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so the double-checked locking in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    InjectableActivity() {
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = createComponentManager();
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectOnce() {
        if (!injected) {
            // Set before injecting, so any later onCreate on the same instance skips injection.
            injected = true;
            // The component returned by generatedComponent() must implement MainActivityInjector,
            // and this must be a MainActivity, or the casts throw.
            MainActivityInjector injector = (MainActivityInjector) generatedComponent();
            injector.injectMainActivity((MainActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injecting before super.onCreate means the fields are set by the time the superclass and
        // subclass onCreate bodies run.
        injectOnce();
        super.onCreate(savedInstanceState);
    }
}
