package com.example.app.injection;

import android.app.Application;
import android.content.Context;

public final class ContextModule implements h.a.a {
  /**
   * Returns the Context built by AppModule for the given application, passed through f.b.e_2.d
   * before it is handed out.
   */
  public static Context provideContext(Application application) {
    Context context = AppModule.INSTANCE.provideContext(application);
    f.b.e_2.d(context);
    return context;
  }
}
