package com.example.app;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y;

import com.example.app.data.repositories.CollectionDetailsRepository;
import com.example.app.data.repositories.CompletedLevelsRepository;
import com.example.app.data.repositories.LevelCollectionRepository;
import com.example.app.data.repositories.LevelDetailsRepository;
import com.example.app.injection.CollectionDetailsRepositoryModule;
import com.example.app.injection.CompletedLevelsModule;
import com.example.app.injection.ContextModule;
import com.example.app.injection.GsonBuilderModule;
import com.example.app.injection.GsonModule;
import com.example.app.injection.LevelCollectionRepositoryModule;
import com.example.app.injection.LevelDetailsRepositoryModule;
import com.example.app.injection.LocalDatabaseModule;
import com.example.app.injection.PreferencesModule;
import com.example.app.injection.ScoresModule;
import com.example.app.io.PersistentCounter;
import com.example.app.io.Persister;
import com.example.app.maze.MazeStyle;
import com.example.app.ui.MainActivity;
import com.example.app.ui.MainActivityFieldInjector;
import com.example.app.ui.navigation.ClickSoundPlayer;
import com.example.app.ui.screens.GameFragment;
import com.example.app.ui.screens.GameFragmentFieldInjector;
import com.example.app.ui.screens.GameFragmentViewModel;
import com.example.app.ui.screens.GameViewModelKeyProvider;
import com.example.app.ui.screens.campaigmlevelselector.LevelSelectorFieldInjector;
import com.example.app.ui.screens.campaigmlevelselector.LevelSelectorFragment;
import com.example.app.ui.screens.campaigmlevelselector.LevelSelectorFragmentViewModel;
import com.example.app.ui.screens.campaigmlevelselector.LevelSelectorViewModelKeyProvider;
import com.example.app.ui.screens.campaigngameoverlay.CampaignGameOverlayFieldInjector;
import com.example.app.ui.screens.campaigngameoverlay.CampaignGameOverlayFragment;
import com.example.app.ui.screens.campaigngameoverlay.CampaignGameOverlayFragmentViewModel;
import com.example.app.ui.screens.campaigngameoverlay.CampaignGameOverlayViewModelProvider;
import com.example.app.ui.screens.endlessmodeoverlay.EndlessModeOverlayFragment;
import com.example.app.ui.screens.endlessmodeoverlay.EndlessModeOverlayFragmentViewModel;
import com.example.app.ui.screens.endlessmodeoverlay.EndlessModeOverlayViewModelProvider;
import com.example.app.ui.screens.endlessmodeselector.EndlessModeSelectorFieldInjector;
import com.example.app.ui.screens.endlessmodeselector.EndlessModeSelectorFragment;
import com.example.app.ui.screens.endlessmodeselector.EndlessModeSelectorFragmentViewModel;
import com.example.app.ui.screens.endlessmodeselector.EndlessModeSelectorViewModelProvider;
import com.example.app.ui.screens.mainmenu.MainMenuFragment;
import com.example.app.ui.screens.mainmenu.MainMenuViewModel;
import com.example.app.ui.screens.mainmenu.MainMenuViewModelProvider;
import com.example.app.ui.screens.splash.SplashFragment;
import com.example.app.ui.screens.splash.SplashFragmentViewModel;
import com.example.app.ui.screens.splash.SplashViewModelKeyProvider;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Root object graph: each field below holds one shared instance, built on first use and reused for
 * the life of this component.
 */
public final class AppComponent extends BaseAppComponent {
  // Each singleton field holds a sentinel until it is first created.
  private volatile Object applicationContext = new f.b.d_2();

  private volatile Object gsonBuilder = new f.b.d_2();

  private volatile Object gson = new f.b.d_2();

  private volatile Object completedLevelsRepository = new f.b.d_2();

  private volatile Object uiState = new f.b.d_2();

  private volatile Object soundPlayer = new f.b.d_2();

  private volatile Object settingsRepository = new f.b.d_2();

  private volatile Object levelRepository = new f.b.d_2();

  private volatile Object progressSource = new f.b.d_2();

  private volatile Object levelDataRepository = new f.b.d_2();

  private final f.a.b.c.e.a appModule;

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Double-checked lazy init: the unlocked read skips locking once the value exists; the second
   * read under the lock stops two threads from both building it. The lock is the sentinel object
   * itself, so each field locks on its own.
   */
  private CollectionDetailsRepository getSettingsRepository() {
    Object local = settingsRepository;
    if (local instanceof f.b.d_2) {
      synchronized (local) {
        local = settingsRepository;
        if (local instanceof f.b.d_2) {
          local = CollectionDetailsRepositoryModule.provideCollectionDetailsRepository(getContext(), getGson());
          // Runs before the field is overwritten, while it still holds the old value.
          f.b.b_2.a(settingsRepository, local);
          // Publishing through the volatile field makes the fully built value visible to readers
          // that take the unlocked path.
          settingsRepository = local;
        }
      }
    }
    return (CollectionDetailsRepository) local;
  }

  /**
   * Same lazy single-instance pattern; each call to this getter returns the one shared repository.
   */
  private CompletedLevelsRepository getCompletedLevelsRepository() {
    Object local = completedLevelsRepository;
    if (local instanceof f.b.d_2) {
      synchronized (local) {
        local = completedLevelsRepository;
        if (local instanceof f.b.d_2) {
          local = new CompletedLevelsRepository(getCompletedLevelsProvider());
          f.b.b_2.a(completedLevelsRepository, local);
          completedLevelsRepository = local;
        }
      }
    }
    return (CompletedLevelsRepository) local;
  }

  /**
   * Context comes from the app module passed to the builder, so that module must be set before any
   * dependency needing a context is requested.
   */
  private Context getContext() {
    Object local = applicationContext;
    if (local instanceof f.b.d_2) {
      synchronized (local) {
        local = applicationContext;
        if (local instanceof f.b.d_2) {
          local = ContextModule.provideContext(f.a.b.c.e.b_2.a(appModule));
          f.b.b_2.a(applicationContext, local);
          applicationContext = local;
        }
      }
    }
    return (Context) local;
  }

  private GsonBuilder getGsonBuilder() {
    Object local = gsonBuilder;
    if (local instanceof f.b.d_2) {
      synchronized (local) {
        local = gsonBuilder;
        if (local instanceof f.b.d_2) {
          local = GsonBuilderModule.provideGsonBuilder();
          f.b.b_2.a(gsonBuilder, local);
          gsonBuilder = local;
        }
      }
    }
    return (GsonBuilder) local;
  }

  /**
   * Built from the shared GsonBuilder, so configuration made by that provider applies to every
   * repository created with this Gson.
   */
  private Gson getGson() {
    Object local = gson;
    if (local instanceof f.b.d_2) {
      synchronized (local) {
        local = gson;
        if (local instanceof f.b.d_2) {
          local = GsonModule.provideGson(getGsonBuilder());
          f.b.b_2.a(gson, local);
          gson = local;
        }
      }
    }
    return (Gson) local;
  }

  private LevelCollectionRepository getLevelDataRepository() {
    Object local = levelDataRepository;
    if (local instanceof f.b.d_2) {
      synchronized (local) {
        local = levelDataRepository;
        if (local instanceof f.b.d_2) {
          local = LevelCollectionRepositoryModule.provideLevelCollectionRepository(getContext(), getGson());
          f.b.b_2.a(levelDataRepository, local);
          levelDataRepository = local;
        }
      }
    }
    return (LevelCollectionRepository) local;
  }

  private LevelDetailsRepository getLevelRepository() {
    Object local = levelRepository;
    if (local instanceof f.b.d_2) {
      synchronized (local) {
        local = levelRepository;
        if (local instanceof f.b.d_2) {
          local = LevelDetailsRepositoryModule.provideLevelDetailsRepository(getContext(), getGson());
          f.b.b_2.a(levelRepository, local);
          levelRepository = local;
        }
      }
    }
    return (LevelDetailsRepository) local;
  }

  /**
   * Not cached: each call asks the module for a new persister. Only the PersistentCounter that
   * wraps it is kept.
   */
  private Persister<Map<Integer, Integer>> getStarsProvider() {
    return ScoresModule.provideScores(getContext(), getGson());
  }

  /**
   * Not cached, but only called while the completed-levels repository is being built once, so in
   * practice one persister backs it.
   */
  private Persister<Set<CompletedLevelsRepository.Data>> getCompletedLevelsProvider() {
    return CompletedLevelsModule.provideCompletedLevels(getContext(), getGson());
  }

  /**
   * Not cached; each EndlessModeSelector view model gets its preferences from a fresh module call.
   */
  private SharedPreferences getSharedPreferences() {
    return PreferencesModule.providePreferences(getContext());
  }

  /**
   * Despite the field name, this holds the MazeStyle from the local database module, shared by
   * several fragments.
   */
  private MazeStyle getSoundPlayer() {
    Object local = soundPlayer;
    if (local instanceof f.b.d_2) {
      synchronized (local) {
        local = soundPlayer;
        if (local instanceof f.b.d_2) {
          local = LocalDatabaseModule.provideLocalDatabase(getContext());
          f.b.b_2.a(soundPlayer, local);
          soundPlayer = local;
        }
      }
    }
    return (MazeStyle) local;
  }

  /**
   * One ClickSoundPlayer serves both the activity navigator and the game fragment, so they share
   * any state it holds.
   */
  private ClickSoundPlayer getUiState() {
    Object local = uiState;
    if (local instanceof f.b.d_2) {
      synchronized (local) {
        local = uiState;
        if (local instanceof f.b.d_2) {
          local = new ClickSoundPlayer();
          f.b.b_2.a(uiState, local);
          uiState = local;
        }
      }
    }
    return (ClickSoundPlayer) local;
  }

  /**
   * Wraps a score persister; the counter is kept as one instance so all endless-mode screens see
   * the same values.
   */
  private PersistentCounter getProgressSource() {
    Object local = progressSource;
    if (local instanceof f.b.d_2) {
      synchronized (local) {
        local = progressSource;
        if (local instanceof f.b.d_2) {
          local = new PersistentCounter(getStarsProvider());
          f.b.b_2.a(progressSource, local);
          progressSource = local;
        }
      }
    }
    return (PersistentCounter) local;
  }

  /**
   * Nothing to inject into the application itself; the method exists only to satisfy
   * ApplicationInjector.
   */
  @Override
  public void inject(MyApplication application) {
  }

  @Override
  public f.a.b.c.b.b_2 b() {
    return new ActivityComponentFactory();
  }

  /**
   * Private: instances are created only through the builder, which checks that the module is
   * present.
   */
  private AppComponent(f.a.b.c.e.a appModuleParam) {
    this.appModule = appModuleParam;
  }

  public static final class AppComponentBuilder {
    private f.a.b.c.e.a appModule;

    private AppComponentBuilder() {
    }

    public AppComponentBuilder appModule(f.a.b.c.e.a appModule) {
      // Rejects a null module here, when it is set, rather than later when a dependency is first
      // used.
      f.b.e_2.b(appModule);
      this.appModule = appModule;
      return this;
    }

    public BaseAppComponent build() {
      // Fails when appModule was never set, so a component cannot exist without its context
      // source.
      f.b.e_2.a(appModule, f.a.b.c.e.a.class);
      return new AppComponent(appModule);
    }
  }

  private final class ActivityComponentFactory implements f.a.b.c.b.b_2 {
    @Override
    public BaseActivityComponent a() {
      return new ActivityComponent();
    }
  }

  /**
   * Activity-level scope; a new one is created per factory call, so the dispatcher below is shared
   * only within it.
   */
  private final class ActivityComponent extends BaseActivityComponent {
    private volatile Object dispatcher = new f.b.d_2();

    private Object getDispatcher() {
      Object local = dispatcher;
      if (local instanceof f.b.d_2) {
        synchronized (local) {
          local = dispatcher;
          if (local instanceof f.b.d_2) {
            local = f.a.b.c.d.c_2.a();
            f.b.b_2.a(dispatcher, local);
            dispatcher = local;
          }
        }
      }
      return local;
    }

    @Override
    public f.a.b.c.b.a a() {
      return new ActivityComponentBuilder();
    }

    @Override
    public f.a.b.a b() {
      return (f.a.b.a) getDispatcher();
    }

    private final class ActivityComponentBuilder implements f.a.b.c.b.a {
      private Activity activity;

      @Override
      public f.a.b.c.b.a b(Activity activity) {
        setActivity(activity);
        return this;
      }

      public ActivityComponentBuilder setActivity(Activity activity) {
        f.b.e_2.b(activity);
        this.activity = activity;
        return this;
      }

      @Override
      public BaseActivity a() {
        f.b.e_2.a(activity, Activity.class);
        return new MainActivityComponent(activity);
      }
    }

    /**
     * Holds one provider per view model type. Providers are created lazily without locking; a race
     * can build two, but each makes new view models, so either is fine.
     */
    private final class ViewModelComponent extends BaseViewModelComponent {
      private volatile h.a.a<CampaignGameOverlayFragmentViewModel> campaignGameOverlayProvider;

      private volatile h.a.a<EndlessModeOverlayFragmentViewModel> endlessModeOverlayProvider;

      private volatile h.a.a<EndlessModeSelectorFragmentViewModel> endlessModeSelectorProvider;

      private volatile h.a.a<GameFragmentViewModel> gameViewModelProvider;

      private volatile h.a.a<LevelSelectorFragmentViewModel> levelSelectorProvider;

      private volatile h.a.a<MainMenuViewModel> mainMenuProvider;

      private volatile h.a.a<SplashFragmentViewModel> splashProvider;

      /**
       * The store owner is required by the builder but not used by these view models.
       */
      private ViewModelComponent(y viewModelStoreOwner) {
      }

      /**
       * Maps each view model's fully qualified class name to its provider. Keys must match the
       * names used when looking view models up, or the lookup finds nothing. Seven entries,
       * matching the size hint.
       */
      @Override
      public Map<String, h.a.a<ViewModel>> a() {
        f.b.c_2 mapBuilder = f.b.c_2.b(7);
        mapBuilder.c("com.example.app.ui.screens.campaigngameoverlay.CampaignGameOverlayFragmentViewModel", getCampaignGameOverlayProvider());
        mapBuilder.c("com.example.app.ui.screens.endlessmodeoverlay.EndlessModeOverlayFragmentViewModel", getEndlessModeOverlayProvider());
        mapBuilder.c("com.example.app.ui.screens.endlessmodeselector.EndlessModeSelectorFragmentViewModel", getEndlessModeSelectorProvider());
        mapBuilder.c("com.example.app.ui.screens.GameFragmentViewModel", getGameViewModelProvider());
        mapBuilder.c("com.example.app.ui.screens.campaigmlevelselector.LevelSelectorFragmentViewModel", getLevelSelectorProvider());
        mapBuilder.c("com.example.app.ui.screens.mainmenu.MainMenuViewModel", getMainMenuProvider());
        mapBuilder.c("com.example.app.ui.screens.splash.SplashFragmentViewModel", getSplashProvider());
        return mapBuilder.a();
      }

      private h.a.a<CampaignGameOverlayFragmentViewModel> getCampaignGameOverlayProvider() {
        h.a.a campaignGameOverlayViewModel = campaignGameOverlayProvider;
        if (campaignGameOverlayViewModel == null) {
          // Id 0 picks the branch in ViewModelProvider.get; ids must stay in step with that
          // switch.
          campaignGameOverlayViewModel = new ViewModelProvider(0);
          campaignGameOverlayProvider = campaignGameOverlayViewModel;
        }
        return campaignGameOverlayViewModel;
      }

      private CampaignGameOverlayFragmentViewModel createCampaignGameOverlayViewModel() {
        return new CampaignGameOverlayFragmentViewModel(getCompletedLevelsRepository());
      }

      private h.a.a<EndlessModeOverlayFragmentViewModel> getEndlessModeOverlayProvider() {
        h.a.a endlessModeOverlayViewModel = endlessModeOverlayProvider;
        if (endlessModeOverlayViewModel == null) {
          endlessModeOverlayViewModel = new ViewModelProvider(1);
          endlessModeOverlayProvider = endlessModeOverlayViewModel;
        }
        return endlessModeOverlayViewModel;
      }

      private EndlessModeOverlayFragmentViewModel createEndlessModeOverlayViewModel() {
        return new EndlessModeOverlayFragmentViewModel(getProgressSource());
      }

      private h.a.a<EndlessModeSelectorFragmentViewModel> getEndlessModeSelectorProvider() {
        h.a.a endlessModeSelectorViewModel = endlessModeSelectorProvider;
        if (endlessModeSelectorViewModel == null) {
          endlessModeSelectorViewModel = new ViewModelProvider(2);
          endlessModeSelectorProvider = endlessModeSelectorViewModel;
        }
        return endlessModeSelectorViewModel;
      }

      private EndlessModeSelectorFragmentViewModel createEndlessModeSelectorViewModel() {
        return new EndlessModeSelectorFragmentViewModel(f.a.b.c.e.b_2.a(appModule), getProgressSource(), getSharedPreferences());
      }

      private h.a.a<GameFragmentViewModel> getGameViewModelProvider() {
        h.a.a gameViewModelViewModel = gameViewModelProvider;
        if (gameViewModelViewModel == null) {
          gameViewModelViewModel = new ViewModelProvider(3);
          gameViewModelProvider = gameViewModelViewModel;
        }
        return gameViewModelViewModel;
      }

      private h.a.a<LevelSelectorFragmentViewModel> getLevelSelectorProvider() {
        h.a.a levelSelectorViewModel = levelSelectorProvider;
        if (levelSelectorViewModel == null) {
          levelSelectorViewModel = new ViewModelProvider(4);
          levelSelectorProvider = levelSelectorViewModel;
        }
        return levelSelectorViewModel;
      }

      private LevelSelectorFragmentViewModel createLevelSelectorViewModel() {
        return new LevelSelectorFragmentViewModel(getLevelDataRepository(), getSettingsRepository(), getCompletedLevelsRepository());
      }

      private h.a.a<MainMenuViewModel> getMainMenuProvider() {
        h.a.a mainMenuViewModel = mainMenuProvider;
        if (mainMenuViewModel == null) {
          mainMenuViewModel = new ViewModelProvider(5);
          mainMenuProvider = mainMenuViewModel;
        }
        return mainMenuViewModel;
      }

      private h.a.a<SplashFragmentViewModel> getSplashProvider() {
        h.a.a splashViewModel = splashProvider;
        if (splashViewModel == null) {
          splashViewModel = new ViewModelProvider(6);
          splashProvider = splashViewModel;
        }
        return splashViewModel;
      }

      /**
       * One class stands in for all seven providers; the id picks which view model to build. Every
       * get call builds a new instance.
       */
      private final class ViewModelProvider<T> implements h.a.a<T> {
        private final int id;

        ViewModelProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          switch (id) {
            case 0: // com.example.app.ui.screens.campaigngameoverlay.CampaignGameOverlayFragmentViewModel
            return (T) createCampaignGameOverlayViewModel();

            case 1: // com.example.app.ui.screens.endlessmodeoverlay.EndlessModeOverlayFragmentViewModel
            return (T) createEndlessModeOverlayViewModel();

            case 2: // com.example.app.ui.screens.endlessmodeselector.EndlessModeSelectorFragmentViewModel
            return (T) createEndlessModeSelectorViewModel();

            case 3: // com.example.app.ui.screens.GameFragmentViewModel
            return (T) new GameFragmentViewModel();

            case 4: // com.example.app.ui.screens.campaigmlevelselector.LevelSelectorFragmentViewModel
            return (T) createLevelSelectorViewModel();

            case 5: // com.example.app.ui.screens.mainmenu.MainMenuViewModel
            return (T) new MainMenuViewModel();

            case 6: // com.example.app.ui.screens.splash.SplashFragmentViewModel
            return (T) new SplashFragmentViewModel();

            // Only ids 0 to 6 are issued above, so any other id means the switch and the getters
            // fell out of step.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    private final class MainActivityComponent extends BaseActivity {
      private MainActivityComponent(Activity activity) {
      }

      /**
       * Both values are shared singletons from the root component, not per-activity copies.
       */
      private MainActivity injectMainActivityMembers(MainActivity instance) {
        MainActivityFieldInjector.setCompletedLevelsRepository(instance, getCompletedLevelsRepository());
        MainActivityFieldInjector.setNavigator(instance, getUiState());
        return instance;
      }

      /**
       * The key set handed to the view model factory; its entries should match the keys of the
       * provider map so each listed view model can be created.
       */
      private Set<String> getFragmentClassNames() {
        f.b.f_2 setBuilder = f.b.f_2.c(7);
        setBuilder.a(CampaignGameOverlayViewModelProvider.provide());
        setBuilder.a(EndlessModeOverlayViewModelProvider.provide());
        setBuilder.a(EndlessModeSelectorViewModelProvider.provide());
        setBuilder.a(GameViewModelKeyProvider.provide());
        setBuilder.a(LevelSelectorViewModelKeyProvider.provide());
        setBuilder.a(MainMenuViewModelProvider.provide());
        setBuilder.a(SplashViewModelKeyProvider.provide());
        return setBuilder.b();
      }

      @Override
      public void injectMainActivity(MainActivity arg0) {
        injectMainActivityMembers(arg0);
      }

      @Override
      public f.a.b.c.b.c_2 b() {
        return new FragmentComponentBuilder();
      }

      /**
       * Combines the application, the allowed view model keys and a builder for per-owner view
       * model components; the two empty sets add no extra defaults.
       */
      public f.a.b.c.c.a.b_2 c() {
        return f.a.b.c.c.b_2.a(f.a.b.c.e.b_2.a(appModule), getFragmentClassNames(), new ViewModelComponentBuilder(), Collections.emptySet(), Collections.emptySet());
      }

      private final class FragmentComponentBuilder implements f.a.b.c.b.c_2 {
        private Fragment fragment;

        @Override
        public f.a.b.c.b.c_2 b(Fragment fragment) {
          setFragment(fragment);
          return this;
        }

        public FragmentComponentBuilder setFragment(Fragment fragment) {
          f.b.e_2.b(fragment);
          this.fragment = fragment;
          return this;
        }

        @Override
        public BaseFragment a() {
          f.b.e_2.a(fragment, Fragment.class);
          return new FragmentInjector(fragment);
        }
      }

      private final class ViewModelComponentBuilder implements f.a.b.c.b.d_2 {
        private y viewModelStoreOwner;

        @Override
        public f.a.b.c.b.d_2 b(y storeOwner) {
          setViewModelStoreOwner(storeOwner);
          return this;
        }

        public ViewModelComponentBuilder setViewModelStoreOwner(y storeOwner) {
          f.b.e_2.b(storeOwner);
          this.viewModelStoreOwner = storeOwner;
          return this;
        }

        @Override
        public BaseViewModelComponent a() {
          f.b.e_2.a(viewModelStoreOwner, y.class);
          return new ViewModelComponent(viewModelStoreOwner);
        }
      }

      /**
       * Per-fragment injector; the fragment itself is not kept. Screens with empty inject methods
       * have no fields to fill.
       */
      private final class FragmentInjector extends BaseFragment {
        private FragmentInjector(Fragment fragment) {
        }

        @Override
        public f.a.b.c.c.a.b_2 b() {
          // Fragments reuse the activity's view model factory, so both resolve view models from
          // the same key set.
          return MainActivityComponent.this.c();
        }

        private GameFragment injectGame(GameFragment instance) {
          GameFragmentFieldInjector.setEventHandler(instance, getUiState());
          return instance;
        }

        private LevelSelectorFragment injectLevelSelector(LevelSelectorFragment instance) {
          LevelSelectorFieldInjector.setLocalDatabase(instance, getSoundPlayer());
          return instance;
        }

        /**
         * Order of the four setters does not matter; each only stores a shared singleton on the
         * fragment.
         */
        private CampaignGameOverlayFragment injectCampaignGameOverlay(
            CampaignGameOverlayFragment instance) {
          CampaignGameOverlayFieldInjector.injectRepository(instance, getSettingsRepository());
          CampaignGameOverlayFieldInjector.injectCampaignRepository(instance, getLevelRepository());
          CampaignGameOverlayFieldInjector.injectCompletedLevelsRepository(instance, getCompletedLevelsRepository());
          CampaignGameOverlayFieldInjector.injectProgressStore(instance, getSoundPlayer());
          return instance;
        }

        @Override
        public void injectLevelSelectorFragment(LevelSelectorFragment arg0) {
          injectLevelSelector(arg0);
        }

        @Override
        public void injectGameFragment(GameFragment arg0) {
          injectGame(arg0);
        }

        private EndlessModeSelectorFragment injectEndlessModeSelector(
            EndlessModeSelectorFragment instance) {
          EndlessModeSelectorFieldInjector.injectProgressStore(instance, getSoundPlayer());
          return instance;
        }

        @Override
        public void inject(EndlessModeSelectorFragment arg0) {
          injectEndlessModeSelector(arg0);
        }

        @Override
        public void injectSplashFragment(SplashFragment arg0) {
        }

        @Override
        public void injectCampaignGameOverlayFragment(CampaignGameOverlayFragment arg0) {
          injectCampaignGameOverlay(arg0);
        }

        @Override
        public void inject(MainMenuFragment arg0) {
        }

        @Override
        public void injectEndlessModeOverlayFragment(EndlessModeOverlayFragment arg0) {
        }
      }
    }
  }
}
