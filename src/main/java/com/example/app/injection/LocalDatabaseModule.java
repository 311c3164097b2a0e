package com.example.app.injection;

import android.content.Context;

import com.example.app.maze.MazeStyle;

import dagger.internal.Preconditions;

public final class LocalDatabaseModule {
  /**
   * Despite the method name, this returns the MazeStyle built by AppModule, passed through
   * f.b.e_2.d.
   */
  public static MazeStyle provideLocalDatabase(Context context) {
    MazeStyle mazeStyle = AppModule.INSTANCE.provideUsageStore(context);
    Preconditions.checkNotNullFromProvides(mazeStyle);
    return mazeStyle;
  }
}
