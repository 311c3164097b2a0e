/*
 * Fragment base that wraps its context for Hilt and injects LevelSelectorFragment's fields the
 * first time it is attached. Both onAttach overloads call initContextWrapper, which creates the
 * wrapper once and then calls injectOnce. injectOnce fetches the component through
 * generatedComponent, backed by one FragmentComponentManager that getComponentManager creates
 * lazily. getContext and onGetLayoutInflater expose wrapped contexts, so inflated views resolve
 * through the same component.
 */
package com.example.app.ui.screens.campaigmlevelselector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.example.app.ui.navigation.NavigationFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base of the LevelSelectorFragment: wraps its context for Hilt and injects its fields once attached.
 */
public abstract class InjectableLevelSelectorFragment extends NavigationFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked locking below hands other threads a fully constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Stays null until attach; getContext returns this field, so callers see no context before the
     * fragment is attached.
     */
    private ContextWrapper contextWrapper;

    private boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext is needed here, since this class's getContext would return the
            // wrapper that is still null.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectOnce();
        }
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a reattach, the old wrapper must point at the same activity, or checkState throws
        // IllegalStateException with the message below.
        boolean isCorrectContextWrapper = contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(isCorrectContextWrapper,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Calling this again within one attach does nothing once the wrapper exists.
        initContextWrapper();
    }

    @Override
    @Nullable
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    @Nullable
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context makes views inflated by this fragment reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (!injected) {
            // Set before injecting so the fields are written only once; the casts fail with
            // ClassCastException unless the component implements LevelSelectorFragmentInjector and
            // this is a LevelSelectorFragment.
            injected = true;
            LevelSelectorFragmentInjector injector = (LevelSelectorFragmentInjector) generatedComponent();
            injector.injectLevelSelectorFragment((LevelSelectorFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
