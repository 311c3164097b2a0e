package com.example.app.injection;

import android.content.Context;

import com.example.app.data.repositories.CollectionDetailsRepository;
import com.google.gson.Gson;

public final class CollectionDetailsRepositoryModule implements h.a.a {
  /**
   * Returns the CollectionDetailsRepository built by RepositoryModule from the context and Gson,
   * passed through f.b.e_2.d.
   */
  public static CollectionDetailsRepository provideCollectionDetailsRepository(Context context, Gson gson) {
    CollectionDetailsRepository repository =
        RepositoryModule.INSTANCE.provideCollectionDetailsRepository(context, gson);
    f.b.e_2.d(repository);
    return repository;
  }
}
