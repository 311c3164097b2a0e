package com.example.app.injection;

import com.google.gson.GsonBuilder;

import dagger.internal.Preconditions;

public final class GsonBuilderModule {
  /**
   * Returns a GsonBuilder carrying AppModule's exclusion strategy, passed through
   * Preconditions.checkNotNullFromProvides.
   */
  public static GsonBuilder provideGsonBuilder() {
    GsonBuilder gsonBuilder = new GsonBuilder().setExclusionStrategies(AppModule.INSTANCE.provideExclusionStrategy());
    Preconditions.checkNotNullFromProvides(gsonBuilder);
    return gsonBuilder;
  }
}
