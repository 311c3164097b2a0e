/*
 * Gives MainMenuFragment its dependencies once it is attached: the first attach wraps the host
 * context for the fragment's Hilt component and runs MainMenuInjector.inject on that component,
 * which getComponentManager creates lazily. Later calls to getContext() and all inflation go
 * through that wrapper, and the default view model factory comes from Hilt.
 */
package com.example.app.ui.screens.mainmenu;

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
 * Base for {@link MainMenuFragment} that sets up its Hilt component and injects it on attach.
 */
public abstract class MainMenuFragmentBase extends NavigationFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  /**
   * Created on demand by getComponentManager; volatile for the double-checked lock there.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Wrapping comes first, so getContext() already returns the wrapper while fields are
      // injected.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Attaching to an activity other than the one found from the existing wrapper fails here; the
    // first attach passes because the wrapper is still null.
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
    return DefaultViewModelFactories.getFragmentFactory(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // A fresh wrapper is built around each inflater that super returns, so inflated views get a
    // context tied to this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  public final FragmentComponentManager getComponentManager() {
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
    // Checked and set before the cast and call, so repeated calls do not inject twice.
    if (!injected) {
      injected = true;
      MainMenuInjector injector = ((MainMenuInjector) generatedComponent());
      injector.inject(((MainMenuFragment) this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
