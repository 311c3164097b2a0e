/*
 * Supplies the persister for an integer-to-integer map by delegating to
 * AppModule.provideUsageCounterStorage, throwing a NullPointerException rather than returning a
 * null persister.
 */
package com.example.app.injection;

import android.content.Context;

import com.example.app.io.Persister;
import com.google.gson.Gson;

import java.util.Map;

import dagger.internal.Preconditions;

public final class ScoresModule {
  public static Persister<Map<Integer, Integer>> provideScores(Context context, Gson gson) {
    Persister<Map<Integer, Integer>> persister = AppModule.INSTANCE.provideUsageCounterStorage(context, gson);
    Preconditions.checkNotNullFromProvides(persister);
    return persister;
  }
}
