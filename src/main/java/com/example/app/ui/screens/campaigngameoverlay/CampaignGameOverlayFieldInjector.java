package com.example.app.ui.screens.campaigngameoverlay;

import com.example.app.data.repositories.CollectionDetailsRepository;
import com.example.app.data.repositories.CompletedLevelsRepository;
import com.example.app.data.repositories.LevelDetailsRepository;
import com.example.app.maze.MazeStyle;

public final class CampaignGameOverlayFieldInjector {
  public static void injectRepository(CampaignGameOverlayFragment instance,
      CollectionDetailsRepository repository) {
    // Writes straight into the fragment's field, so that field must stay visible to this package.
    instance.collectionDetailsRepository = repository;
  }

  public static void injectCompletedLevelsRepository(CampaignGameOverlayFragment instance,
      CompletedLevelsRepository completedLevelsRepository) {
    instance.completedLevelsRepository = completedLevelsRepository;
  }

  public static void injectCampaignRepository(CampaignGameOverlayFragment instance,
      LevelDetailsRepository campaignRepository) {
    instance.levelDetailsRepository = campaignRepository;
  }

  public static void injectProgressStore(CampaignGameOverlayFragment instance,
      MazeStyle progressStore) {
    // The MazeStyle argument is stored in the field named resourceProvider, not one named after
    // the parameter.
    instance.resourceProvider = progressStore;
  }
}
