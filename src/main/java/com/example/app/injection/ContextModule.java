package com.example.app.injection;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

public final class ContextModule {
  /**
   * Returns the Context built by AppModule for the given application, passed through
   * Preconditions.checkNotNullFromProvides before it is handed out.
   */
  public static Context provideContext(Application application) {
    Context context = AppModule.INSTANCE.provideAppContext(application);
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }
}
