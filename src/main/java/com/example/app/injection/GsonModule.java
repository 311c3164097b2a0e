package com.example.app.injection;

import com.google.gson.Gson;

public final class GsonModule implements h.a.a {
  /**
   * Returns the Gson built by AppModule from the given builder, passed through f.b.e_2.d.
   */
  public static Gson provideGson(com.google.gson.a gsonBuilder) {
    Gson gson = AppModule.INSTANCE.provideGson(gsonBuilder);
    f.b.e_2.d(gson);
    return gson;
  }
}
