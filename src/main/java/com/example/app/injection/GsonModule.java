package com.example.app.injection;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Preconditions;

public final class GsonModule {
  /**
   * Returns the Gson built from the given builder, passed through
   * Preconditions.checkNotNullFromProvides.
   */
  public static Gson provideGson(GsonBuilder gsonBuilder) {
    Gson gson = gsonBuilder.create();
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }
}
