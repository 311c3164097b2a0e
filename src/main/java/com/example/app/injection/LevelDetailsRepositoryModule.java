package com.example.app.injection;

import android.content.Context;

import com.example.app.data.repositories.LevelDetailsRepository;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

public final class LevelDetailsRepositoryModule {
  /**
   * Returns the LevelDetailsRepository built by RepositoryModule from the context and Gson, passed
   * through Preconditions.checkNotNullFromProvides.
   */
  public static LevelDetailsRepository provideLevelDetailsRepository(Context context, Gson gson) {
    LevelDetailsRepository repository =
        RepositoryModule.INSTANCE.provideLevelDetailsRepository(context, gson);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
