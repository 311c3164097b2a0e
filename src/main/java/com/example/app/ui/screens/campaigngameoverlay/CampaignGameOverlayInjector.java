/*
 * CampaignGameOverlayFragmentBase casts its component to this and calls it to inject.
 */
package com.example.app.ui.screens.campaigngameoverlay;

public interface CampaignGameOverlayInjector {
  void injectCampaignGameOverlayFragment(CampaignGameOverlayFragment fragment);
}
