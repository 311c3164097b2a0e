package com.example.app.injection;

import android.content.Context;

import com.example.app.data.repositories.LevelCollectionRepository;
import com.google.gson.Gson;

public final class LevelCollectionRepositoryModule implements h.a.a {
  /**
   * Returns the LevelCollectionRepository built by RepositoryModule from the context and Gson,
   * passed through f.b.e_2.d.
   */
  public static LevelCollectionRepository provideLevelCollectionRepository(Context context, Gson gson) {
    LevelCollectionRepository repository =
        RepositoryModule.INSTANCE.provideLevelCollectionRepository(context, gson);
    f.b.e_2.d(repository);
    return repository;
  }
}
