/*
 * Sets each dependency of CampaignGameOverlayFragment by writing straight into its package-visible
 * fields, one static method per field: the three repositories and the MazeStyle stored as
 * resourceProvider. Each method is a bare assignment with no null check and no required order, so
 * a null argument is stored as given and calling a method again replaces the earlier value.
 */
package com.example.app.ui.screens.campaigngameoverlay;

import com.example.app.data.repositories.CollectionDetailsRepository;
import com.example.app.data.repositories.CompletedLevelsRepository;
import com.example.app.data.repositories.LevelDetailsRepository;
import com.example.app.maze.MazeStyle;

public final class CampaignGameOverlayFieldInjector {
  public static void injectCollectionDetailsRepository(CampaignGameOverlayFragment instance,
      CollectionDetailsRepository collectionDetailsRepository) {
    instance.collectionDetailsRepository = collectionDetailsRepository;
  }

  public static void injectCompletedLevelsRepository(CampaignGameOverlayFragment instance,
      CompletedLevelsRepository completedLevelsRepository) {
    instance.completedLevelsRepository = completedLevelsRepository;
  }

  public static void injectLevelDetailsRepository(CampaignGameOverlayFragment instance,
      LevelDetailsRepository levelDetailsRepository) {
    instance.levelDetailsRepository = levelDetailsRepository;
  }

  public static void injectResourceProvider(CampaignGameOverlayFragment instance,
      MazeStyle resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
