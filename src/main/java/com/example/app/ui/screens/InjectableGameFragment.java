package com.example.app.ui.screens;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.d0;

import com.example.app.ui.navigation.CallbackFragment;

/**
 * Base of the GameFragment: wraps its context for Hilt and injects its fields once attached.
 */
public abstract class InjectableGameFragment extends CallbackFragment implements f.a.c.b_2 {

    /**
     * Volatile so the double-checked creation in getComponentManager publishes the fully built
     * manager to other threads.
     */
    private volatile f.a.b.c.d.f_2 componentManager;

    private final Object componentLock = new Object();

    private ContextWrapper contextWrapper;

    private boolean injected;

    /**
     * The wrapper is built once from the base context; injection follows right after, so fields
     * are set on the first attach.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = f.a.b.c.d.f_2.b(super.a(), this);
            injectOnce();
        }
    }

    @Override
    @CallSuper
    public void C0(@NonNull Activity activity) {
        super.C0(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach must come from the same activity the wrapper was built for; a different
        // one fails the check with the given message.
        boolean isCorrectContextWrapper = contextWrapper == null
                || f.a.b.c.d.f_2.d(contextWrapper) == activity;
        f.a.c.c_2.c(isCorrectContextWrapper,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
    }

    @Override
    @CallSuper
    public void D0(Context context) {
        // Both attach paths lead to initContextWrapper, and its null check keeps the work from
        // being done twice.
        super.D0(context);
        initContextWrapper();
    }

    @Override
    @Nullable
    public Context a() {
        // Returns the wrapped context, which is null until the fragment is attached.
        return contextWrapper;
    }

    @Override
    @Nullable
    public d0.b_2 O() {
        return f.a.b.c.c.a.a(this);
    }

    @Override
    @NonNull
    public LayoutInflater P0(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.P0(savedInstanceState);
        // The inflater is rebuilt on a wrapped context so inflated views see this fragment's
        // component.
        return LayoutInflater.from(f.a.b.c.d.f_2.c(inflater, this));
    }

    @Override
    public final Object i() {
        return getComponentManager().i();
    }

    /**
     * Creates the manager at most once, even with concurrent callers; the second null check inside
     * the lock stops a duplicate.
     */
    public final f.a.b.c.d.f_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected f.a.b.c.d.f_2 createComponentManager() {
        return new f.a.b.c.d.f_2(this);
    }

    protected void injectOnce() {
        if (!injected) {
            // Set before injecting so repeated attaches never inject the fields again.
            injected = true;
            // The component must implement GameFragmentInjector, and this must be a GameFragment,
            // or the casts throw.
            GameFragmentInjector injector = (GameFragmentInjector) i();
            f.a.c.d_2.a(this);
            injector.injectGameFragment((GameFragment) this);
        }
    }
}
