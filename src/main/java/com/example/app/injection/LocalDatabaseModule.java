/*
 * Supplies a MazeStyle by delegating to AppModule with the given context, then throws a
 * NullPointerException if the result is null rather than handing out null.
 */
package com.example.app.injection;

import android.content.Context;

import com.example.app.maze.MazeStyle;

import dagger.internal.Preconditions;

public final class LocalDatabaseModule {
  /**
   * Returns the MazeStyle built by AppModule, passed through
   * Preconditions.checkNotNullFromProvides.
   */
  public static MazeStyle provideResourceProvider(Context context) {
    MazeStyle mazeStyle = AppModule.INSTANCE.provideResourceProvider(context);
    Preconditions.checkNotNullFromProvides(mazeStyle);
    return mazeStyle;
  }
}
