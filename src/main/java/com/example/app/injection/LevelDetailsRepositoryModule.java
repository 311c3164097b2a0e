package com.example.app.injection;

import android.content.Context;

import com.example.app.data.repositories.LevelDetailsRepository;
import com.google.gson.Gson;

public final class LevelDetailsRepositoryModule implements h.a.a {
  /**
   * Returns the LevelDetailsRepository built by RepositoryModule from the context and Gson, passed
   * through f.b.e_2.d.
   */
  public static LevelDetailsRepository provideLevelDetailsRepository(Context context, Gson gson) {
    LevelDetailsRepository repository =
        RepositoryModule.INSTANCE.provideLevelDetailsRepository(context, gson);
    f.b.e_2.d(repository);
    return repository;
  }
}
