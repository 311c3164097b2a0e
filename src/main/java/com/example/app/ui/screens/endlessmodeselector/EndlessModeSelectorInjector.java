/*
 * EndlessModeSelectorFragmentBase injects its fragment through this, cast from its component.
 */
package com.example.app.ui.screens.endlessmodeselector;

public interface EndlessModeSelectorInjector {
  void inject(EndlessModeSelectorFragment fragment);
}
