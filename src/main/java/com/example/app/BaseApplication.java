/*
 * Supplies the root component to Hilt and injects the application at startup. The anonymous
 * ComponentSupplier builds an AppComponent around an ApplicationContextModule for this
 * application. ApplicationComponentManager holds that component, and generatedComponent forwards
 * to it.
 */
package com.example.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
  /**
   * The supplier runs when the manager first asks for the component, not when this field is
   * initialized.
   */
  private final ApplicationComponentManager componentHolder = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      AppComponent.AppComponentBuilder builder = AppComponent.builder();

      builder.applicationContextModule(new ApplicationContextModule(BaseApplication.this));

      return builder.build();
    }
  });

  public final ApplicationComponentManager componentHolder() {
    return componentHolder;
  }

  @Override
  public final Object generatedComponent() {
    return componentHolder().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate; the cast requires the running application to be a
    // MyApplication, or a ClassCastException follows.
    ApplicationInjector injector = (ApplicationInjector) generatedComponent();
    injector.inject((MyApplication) this);
    super.onCreate();
  }
}
