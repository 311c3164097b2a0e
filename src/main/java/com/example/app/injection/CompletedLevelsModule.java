package com.example.app.injection;

import android.content.Context;

import com.example.app.data.repositories.CompletedLevelsRepository;
import com.example.app.io.Persister;
import com.google.gson.Gson;

import java.util.Set;

import dagger.internal.Preconditions;

public final class CompletedLevelsModule {
  /**
   * Returns the persister for the set of completed levels built by AppModule from the context and
   * Gson, passed through Preconditions.checkNotNullFromProvides first.
   */
  public static Persister<Set<CompletedLevelsRepository.Data>> provideCompletedLevels(Context context, Gson gson) {
    Persister<Set<CompletedLevelsRepository.Data>> persister =
        AppModule.INSTANCE.provideCompletedLevelsStorage(context, gson);
    Preconditions.checkNotNullFromProvides(persister);
    return persister;
  }
}
