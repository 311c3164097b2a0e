/*
 * Connects EndlessModeSelectorFragment to its Hilt component by wrapping the host context on first
 * attach and then injecting the fragment through EndlessModeSelectorInjector.inject. The component
 * manager is built lazily on first request and shared by inject() and generatedComponent(). The
 * wrapped context is what getContext() returns and what the layout inflater is built from.
 */
package com.example.app.ui.screens.endlessmodeselector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.example.app.ui.navigation.NavigationFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for {@link EndlessModeSelectorFragment} that sets up its Hilt component and injects it on attach.
 */
public abstract class EndlessModeSelectorFragmentBase extends NavigationFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Private monitor for the lazy creation of componentManager, so code outside the class cannot
   * hold it.
   */
  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() yields the host context, since this class overrides getContext()
      // itself.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models obtained without an explicit factory are created by the factory Hilt supplies
    // for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  public final FragmentComponentManager getComponentManager() {
    // The unsynchronized first read skips locking once the manager exists; the second read under
    // the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The casts fail with ClassCastException if the component does not implement
      // EndlessModeSelectorInjector or this is not an EndlessModeSelectorFragment.
      EndlessModeSelectorInjector injector = ((EndlessModeSelectorInjector) generatedComponent());
      injector.inject(((EndlessModeSelectorFragment) this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
