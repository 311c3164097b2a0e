package com.example.app.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

public final class PreferencesModule {
  /**
   * Returns the SharedPreferences built by AppModule for the given context, passed through
   * Preconditions.checkNotNullFromProvides.
   */
  public static SharedPreferences providePreferences(Context context) {
    SharedPreferences preferences = AppModule.INSTANCE.providePreferences(context);
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
