package com.example.app.injection;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesModule implements h.a.a {
  /**
   * Returns the SharedPreferences built by AppModule for the given context, passed through
   * f.b.e_2.d.
   */
  public static SharedPreferences providePreferences(Context context) {
    SharedPreferences preferences = AppModule.INSTANCE.providePreferences(context);
    f.b.e_2.d(preferences);
    return preferences;
  }
}
