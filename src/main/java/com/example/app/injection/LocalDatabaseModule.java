package com.example.app.injection;

import android.content.Context;

import com.example.app.maze.MazeStyle;

public final class LocalDatabaseModule implements h.a.a {
  /**
   * Despite the method name, this returns the MazeStyle built by AppModule, passed through
   * f.b.e_2.d.
   */
  public static MazeStyle provideLocalDatabase(Context context) {
    MazeStyle mazeStyle = AppModule.INSTANCE.provideMazeStyle(context);
    f.b.e_2.d(mazeStyle);
    return mazeStyle;
  }
}
