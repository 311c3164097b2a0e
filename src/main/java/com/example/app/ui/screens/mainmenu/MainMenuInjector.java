/*
 * MainMenuFragmentBase casts its Hilt component to this to inject the fragment.
 */
package com.example.app.ui.screens.mainmenu;

public interface MainMenuInjector {
  void inject(MainMenuFragment fragment);
}
