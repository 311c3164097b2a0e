package com.example.app.injection;

import android.content.Context;

import com.example.app.data.repositories.CollectionDetailsRepository;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

public final class CollectionDetailsRepositoryModule {
  /**
   * Returns the CollectionDetailsRepository built by RepositoryModule from the context and Gson,
   * passed through Preconditions.checkNotNullFromProvides.
   */
  public static CollectionDetailsRepository provideCollectionDetailsRepository(Context context, Gson gson) {
    CollectionDetailsRepository repository =
        RepositoryModule.INSTANCE.provideCollectionDetailsRepository(context, gson);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
