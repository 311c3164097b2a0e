package com.example.app.injection;

public final class GsonBuilderModule implements h.a.a {
  /**
   * Returns the com.google.gson.a instance built by AppModule, passed through f.b.e_2.d.
   */
  public static com.google.gson.a provideGsonBuilder() {
    com.google.gson.a gsonBuilder = AppModule.INSTANCE.provideGsonBuilder();
    f.b.e_2.d(gsonBuilder);
    return gsonBuilder;
  }
}
