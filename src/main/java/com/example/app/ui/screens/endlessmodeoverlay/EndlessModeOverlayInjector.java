/*
 * EndlessModeOverlayFragmentBase casts its component to this type to inject the fragment.
 */
package com.example.app.ui.screens.endlessmodeoverlay;

public interface EndlessModeOverlayInjector {
  void injectEndlessModeOverlayFragment(EndlessModeOverlayFragment fragment);
}
