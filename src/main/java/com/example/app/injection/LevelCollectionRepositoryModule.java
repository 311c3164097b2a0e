package com.example.app.injection;

import android.content.Context;

import com.example.app.data.repositories.LevelCollectionRepository;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

public final class LevelCollectionRepositoryModule {
  /**
   * Returns the LevelCollectionRepository built by RepositoryModule from the context and Gson,
   * passed through Preconditions.checkNotNullFromProvides.
   */
  public static LevelCollectionRepository provideLevelCollectionRepository(Context context, Gson gson) {
    LevelCollectionRepository repository =
        RepositoryModule.INSTANCE.provideLevelCollectionRepository(context, gson);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
