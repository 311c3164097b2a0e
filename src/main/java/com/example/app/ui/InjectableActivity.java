package com.example.app.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import f.a.c.d_2;

/**
 * To be extended by an activity that needs to be injected using Hilt.
 */
public abstract class InjectableActivity extends AppCompatActivity implements f.a.c.b_2 {

    /**
     * Volatile so the double-checked creation in getComponentManager publishes the fully built
     * manager to other threads.
     */
    private volatile f.a.b.c.d.a componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    InjectableActivity() {
    }

    /**
     * Creates the manager at most once, even with concurrent callers; the second null check inside
     * the lock stops a duplicate.
     */
    public final f.a.b.c.d.a getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = createComponentManager();
            }
        }
        return componentManager;
    }

    protected f.a.b.c.d.a createComponentManager() {
        return new f.a.b.c.d.a(this);
    }

    protected void injectOnce() {
        if (!injected) {
            // Set before injecting so a repeated onCreate never injects the fields a second time.
            injected = true;
            // The component returned by i must implement MainActivityInjector, and this must be a
            // MainActivity, or the casts throw.
            MainActivityInjector injector = (MainActivityInjector) i();
            d_2.a(this);
            injector.injectMainActivity((MainActivity) this);
        }
    }

    @Override
    public final Object i() {
        return getComponentManager().i();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are injected before super.onCreate so they are ready for anything that runs
        // during creation.
        injectOnce();
        super.onCreate(savedInstanceState);
    }
}
