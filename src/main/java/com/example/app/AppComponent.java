/*
 * Assembles the application's object graph with Dagger and Hilt types, and hands the objects to
 * the activity, its fragments and its view models. Application-wide objects (context, Gson,
 * repositories, counter, sound player, MazeStyle) live in sentinel-filled fields of the outer
 * class and are created on first request under double-checked locking. Every nested component is a
 * non-static inner class, so all of them read these same fields. Control runs from BaseApplication
 * through AppComponentBuilder, then retainedComponentBuilder, ActivityComponent,
 * MainActivityComponent, and finally FragmentInjector or ViewModelComponent. Creation follows
 * dependencies: the first repository request also builds the context and Gson it needs.
 */
package com.example.app;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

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

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root scope: each cached field below is filled at most once per AppComponent instance, and nested
 * components reach it through the enclosing instance.
 */
public final class AppComponent extends BaseAppComponent {
  // Each singleton field holds a sentinel until it is first created.
  private volatile Object applicationContext = new MemoizedSentinel();

  /**
   * Volatile, so a reader that sees a finished value also sees it fully constructed; each field
   * starts with its own distinct sentinel object, which doubles as that field's lock during first
   * creation.
   */
  private volatile Object gsonBuilder = new MemoizedSentinel();

  private volatile Object gson = new MemoizedSentinel();

  private volatile Object completedLevelsRepository = new MemoizedSentinel();

  private volatile Object clickSoundPlayer = new MemoizedSentinel();

  private volatile Object resourceProvider = new MemoizedSentinel();

  private volatile Object collectionDetailsRepository = new MemoizedSentinel();

  private volatile Object levelDetailsRepository = new MemoizedSentinel();

  private volatile Object usageCounter = new MemoizedSentinel();

  private volatile Object levelCollectionRepository = new MemoizedSentinel();

  /**
   * Kept for the component's lifetime; besides feeding getContext, the view-model and activity
   * code read the Application from it directly.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * The only way to create the component, since the constructor is private; the builder must
   * receive an ApplicationContextModule before build().
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Lazy singleton with double-checked locking: after the first creation, an unlocked read returns
   * at once, and a caller only locks and builds while the field still holds the sentinel. Every
   * cached getter in this class follows the same steps.
   */
  private CollectionDetailsRepository getCollectionDetailsRepository() {
    Object local = collectionDetailsRepository;
    if (local instanceof MemoizedSentinel) {
      // Locks the sentinel object itself, so the first creation of one singleton does not block
      // the first creation of another.
      synchronized (local) {
        // Re-read under the lock: a thread that waited here finds the value the winning thread
        // stored and returns it instead of building a second repository.
        local = collectionDetailsRepository;
        if (local instanceof MemoizedSentinel) {
          // Both arguments are cached singletons themselves, so this call may first create the
          // context, then the GsonBuilder and the Gson.
          local = CollectionDetailsRepositoryModule.provideCollectionDetailsRepository(getContext(), getGson());
          // Java locks are reentrant, so if building this value requested it again on the same
          // thread, the field would already hold another instance; reentrantCheck throws in that
          // case rather than quietly keeping two.
          DoubleCheck.reentrantCheck(collectionDetailsRepository, local);
          // Writing the volatile field replaces the sentinel, after which callers never lock
          // again.
          collectionDetailsRepository = local;
        }
      }
    }
    return (CollectionDetailsRepository) local;
  }

  private CompletedLevelsRepository getCompletedLevelsRepository() {
    Object local = completedLevelsRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = completedLevelsRepository;
        if (local instanceof MemoizedSentinel) {
          // getCompletedLevelsStorage is not cached, but this is its only caller and it runs once,
          // so one storage object backs the repository.
          local = new CompletedLevelsRepository(getCompletedLevelsStorage());
          DoubleCheck.reentrantCheck(completedLevelsRepository, local);
          completedLevelsRepository = local;
        }
      }
    }
    return (CompletedLevelsRepository) local;
  }

  /**
   * Context comes from the module passed to the builder, so that module must be set before any
   * dependency needing a context is requested.
   */
  private Context getContext() {
    Object local = applicationContext;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = applicationContext;
        if (local instanceof MemoizedSentinel) {
          // The Application comes from the builder's module, and ContextModule turns it into the
          // Context that every repository and storage receives.
          local = ContextModule.provideContext(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          DoubleCheck.reentrantCheck(applicationContext, local);
          applicationContext = local;
        }
      }
    }
    return (Context) local;
  }

  private GsonBuilder getGsonBuilder() {
    Object local = gsonBuilder;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = gsonBuilder;
        if (local instanceof MemoizedSentinel) {
          // Only getGson uses this builder, so it is consumed once to make the shared Gson.
          local = GsonBuilderModule.provideGsonBuilder();
          DoubleCheck.reentrantCheck(gsonBuilder, local);
          gsonBuilder = local;
        }
      }
    }
    return (GsonBuilder) local;
  }

  private Gson getGson() {
    Object local = gson;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = gson;
        if (local instanceof MemoizedSentinel) {
          // This single Gson instance is passed to all three repositories and to both storage
          // objects.
          local = GsonModule.provideGson(getGsonBuilder());
          DoubleCheck.reentrantCheck(gson, local);
          gson = local;
        }
      }
    }
    return (Gson) local;
  }

  private LevelCollectionRepository getLevelCollectionRepository() {
    Object local = levelCollectionRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = levelCollectionRepository;
        if (local instanceof MemoizedSentinel) {
          local = LevelCollectionRepositoryModule.provideLevelCollectionRepository(getContext(), getGson());
          DoubleCheck.reentrantCheck(levelCollectionRepository, local);
          levelCollectionRepository = local;
        }
      }
    }
    return (LevelCollectionRepository) local;
  }

  private LevelDetailsRepository getLevelDetailsRepository() {
    Object local = levelDetailsRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = levelDetailsRepository;
        if (local instanceof MemoizedSentinel) {
          local = LevelDetailsRepositoryModule.provideLevelDetailsRepository(getContext(), getGson());
          DoubleCheck.reentrantCheck(levelDetailsRepository, local);
          levelDetailsRepository = local;
        }
      }
    }
    return (LevelDetailsRepository) local;
  }

  /**
   * Not cached: each call asks ScoresModule again; getUsageCounter is the only caller, and it
   * caches the counter built on top of it.
   */
  private Persister<Map<Integer, Integer>> getUsageCounterStorage() {
    return ScoresModule.provideScores(getContext(), getGson());
  }

  private Persister<Set<CompletedLevelsRepository.Data>> getCompletedLevelsStorage() {
    return CompletedLevelsModule.provideCompletedLevels(getContext(), getGson());
  }

  /**
   * Not cached, so every new EndlessModeSelectorFragmentViewModel triggers a fresh
   * PreferencesModule call with the shared context.
   */
  private SharedPreferences getSharedPreferences() {
    return PreferencesModule.providePreferences(getContext());
  }

  /**
   * Holds the MazeStyle from the local database module, shared by
   * several fragments.
   */
  private MazeStyle getResourceProvider() {
    Object local = resourceProvider;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = resourceProvider;
        if (local instanceof MemoizedSentinel) {
          // Needs only the context; the one instance goes to the level selector, endless-mode
          // selector and campaign overlay fragments.
          local = LocalDatabaseModule.provideResourceProvider(getContext());
          DoubleCheck.reentrantCheck(resourceProvider, local);
          resourceProvider = local;
        }
      }
    }
    return (MazeStyle) local;
  }

  /**
   * One ClickSoundPlayer serves both the activity and the game fragment, so they share
   * any state it holds.
   */
  private ClickSoundPlayer getClickSoundPlayer() {
    Object local = clickSoundPlayer;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = clickSoundPlayer;
        if (local instanceof MemoizedSentinel) {
          // Built directly with its no-argument constructor rather than through a module.
          local = new ClickSoundPlayer();
          DoubleCheck.reentrantCheck(clickSoundPlayer, local);
          clickSoundPlayer = local;
        }
      }
    }
    return (ClickSoundPlayer) local;
  }

  private PersistentCounter getUsageCounter() {
    Object local = usageCounter;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = usageCounter;
        if (local instanceof MemoizedSentinel) {
          // One counter serves both the endless-mode overlay and the endless-mode selector view
          // models, so both read and change the same instance.
          local = new PersistentCounter(getUsageCounterStorage());
          DoubleCheck.reentrantCheck(usageCounter, local);
          usageCounter = local;
        }
      }
    }
    return (PersistentCounter) local;
  }

  /**
   * The body is empty, so the call from BaseApplication.onCreate sets nothing on the application.
   */
  @Override
  public void inject(MyApplication application) {
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Returns a new factory per call; each build() on it gives a separate ActivityComponent with
    // its own lifecycle object.
    return new ActivityComponentFactory();
  }

  private AppComponent(ApplicationContextModule applicationContextModule) {
    // The module is only stored; nothing is created until a getter first runs.
    this.applicationContextModule = applicationContextModule;
  }

  public static final class AppComponentBuilder {
    private ApplicationContextModule applicationContextModule;

    private AppComponentBuilder() {
    }

    public AppComponentBuilder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Rejects null right away, so build() can only fail when this setter was never called.
      Preconditions.checkNotNull(applicationContextModule);
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    public BaseAppComponent build() {
      // Fails when applicationContextModule was never set, so a component cannot exist without its
      // context source.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new AppComponent(applicationContextModule);
    }
  }

  private final class ActivityComponentFactory implements ActivityRetainedComponentBuilder {
    @Override
    public BaseActivityComponent build() {
      // Takes no inputs, since everything it needs is reached through the enclosing AppComponent.
      return new ActivityComponent();
    }
  }

  /**
   * Activity-level scope; a new one is created per factory call, so the lifecycle below is shared
   * only within it.
   */
  private final class ActivityComponent extends BaseActivityComponent {
    private volatile Object lifecycle = new MemoizedSentinel();

    /**
     * Same double-checked pattern as the outer getters, but the value is scoped to this
     * ActivityComponent instance.
     */
    private Object getLifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            // Held as Object here and cast to ActivityRetainedLifecycle by
            // getActivityRetainedLifecycle.
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            DoubleCheck.reentrantCheck(lifecycle, local);
            lifecycle = local;
          }
        }
      }
      return local;
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // A fresh builder each time, so an activity set for one build never carries over to the
      // next.
      return new ActivityComponentBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) getLifecycle();
    }

    /**
     * activity() must be called before build(); the activity is checked and stored, but
     * MainActivityComponent does not keep it.
     */
    private final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
      private Activity activity;

      @Override
      public dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(Activity activity) {
        setActivity(activity);
        return this;
      }

      public ActivityComponentBuilder setActivity(Activity activity) {
        Preconditions.checkNotNull(activity);
        this.activity = activity;
        return this;
      }

      @Override
      public BaseActivity build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new MainActivityComponent(activity);
      }
    }

    /**
     * Each provider field is filled on first use and then reused, but the view models themselves
     * are not cached: every get() on a provider builds a new instance.
     */
    private final class ViewModelComponent extends BaseViewModelComponent {
      private volatile Provider<CampaignGameOverlayFragmentViewModel> campaignGameOverlayProvider;

      private volatile Provider<EndlessModeOverlayFragmentViewModel> endlessModeOverlayProvider;

      private volatile Provider<EndlessModeSelectorFragmentViewModel> endlessModeSelectorProvider;

      private volatile Provider<GameFragmentViewModel> gameViewModelProvider;

      private volatile Provider<LevelSelectorFragmentViewModel> levelSelectorProvider;

      private volatile Provider<MainMenuViewModel> mainMenuProvider;

      private volatile Provider<SplashFragmentViewModel> splashProvider;

      /**
       * The saved state handle is required by the builder but not used by these view models.
       */
      private ViewModelComponent(SavedStateHandle savedStateHandle) {
      }

      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Capacity 7 matches the seven entries. Hilt's factory looks view models up by class name,
        // so these key strings must change whenever a view model class is renamed or moved.
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(7);
        mapBuilder.put("com.example.app.ui.screens.campaigngameoverlay.CampaignGameOverlayFragmentViewModel", getCampaignGameOverlayProvider());
        mapBuilder.put("com.example.app.ui.screens.endlessmodeoverlay.EndlessModeOverlayFragmentViewModel", getEndlessModeOverlayProvider());
        mapBuilder.put("com.example.app.ui.screens.endlessmodeselector.EndlessModeSelectorFragmentViewModel", getEndlessModeSelectorProvider());
        mapBuilder.put("com.example.app.ui.screens.GameFragmentViewModel", getGameViewModelProvider());
        mapBuilder.put("com.example.app.ui.screens.campaigmlevelselector.LevelSelectorFragmentViewModel", getLevelSelectorProvider());
        mapBuilder.put("com.example.app.ui.screens.mainmenu.MainMenuViewModel", getMainMenuProvider());
        mapBuilder.put("com.example.app.ui.screens.splash.SplashFragmentViewModel", getSplashProvider());
        return mapBuilder.build();
      }

      private Provider<CampaignGameOverlayFragmentViewModel> getCampaignGameOverlayProvider() {
        Provider provider = campaignGameOverlayProvider;
        if (provider == null) {
          // Ids 0 to 6 select the case in ViewModelProvider.get(); each getter must keep the id
          // that matches its own view model.
          provider = new ViewModelProvider(0);
          campaignGameOverlayProvider = provider;
        }
        return provider;
      }

      private CampaignGameOverlayFragmentViewModel createCampaignGameOverlayViewModel() {
        // Receives the app-wide completed-levels repository, the same instance that MainActivity
        // and CampaignGameOverlayFragment get.
        return new CampaignGameOverlayFragmentViewModel(getCompletedLevelsRepository());
      }

      private Provider<EndlessModeOverlayFragmentViewModel> getEndlessModeOverlayProvider() {
        Provider provider = endlessModeOverlayProvider;
        if (provider == null) {
          provider = new ViewModelProvider(1);
          endlessModeOverlayProvider = provider;
        }
        return provider;
      }

      private EndlessModeOverlayFragmentViewModel createEndlessModeOverlayViewModel() {
        return new EndlessModeOverlayFragmentViewModel(getUsageCounter());
      }

      private Provider<EndlessModeSelectorFragmentViewModel> getEndlessModeSelectorProvider() {
        Provider provider = endlessModeSelectorProvider;
        if (provider == null) {
          provider = new ViewModelProvider(2);
          endlessModeSelectorProvider = provider;
        }
        return provider;
      }

      private EndlessModeSelectorFragmentViewModel createEndlessModeSelectorViewModel() {
        // Reads the Application straight from the module instead of the cached Context, and adds
        // the shared usage counter and a newly provided SharedPreferences.
        return new EndlessModeSelectorFragmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getUsageCounter(), getSharedPreferences());
      }

      private Provider<GameFragmentViewModel> getGameViewModelProvider() {
        Provider provider = gameViewModelProvider;
        if (provider == null) {
          // GameFragmentViewModel has no create method; case 3 calls its constructor directly.
          provider = new ViewModelProvider(3);
          gameViewModelProvider = provider;
        }
        return provider;
      }

      private Provider<LevelSelectorFragmentViewModel> getLevelSelectorProvider() {
        Provider provider = levelSelectorProvider;
        if (provider == null) {
          provider = new ViewModelProvider(4);
          levelSelectorProvider = provider;
        }
        return provider;
      }

      private LevelSelectorFragmentViewModel createLevelSelectorViewModel() {
        // Pulls three app-wide repositories, so this view model shares the completed-levels and
        // collection-details instances with the campaign overlay fragment.
        return new LevelSelectorFragmentViewModel(getLevelCollectionRepository(), getCollectionDetailsRepository(), getCompletedLevelsRepository());
      }

      private Provider<MainMenuViewModel> getMainMenuProvider() {
        Provider provider = mainMenuProvider;
        if (provider == null) {
          provider = new ViewModelProvider(5);
          mainMenuProvider = provider;
        }
        return provider;
      }

      private Provider<SplashFragmentViewModel> getSplashProvider() {
        Provider provider = splashProvider;
        if (provider == null) {
          provider = new ViewModelProvider(6);
          splashProvider = provider;
        }
        return provider;
      }

      /**
       * One provider class serves all seven view models by switching on the id given at
       * construction, instead of using a class per view model.
       */
      private final class ViewModelProvider<T> implements Provider<T> {
        private final int id;

        ViewModelProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Example: getLevelSelectorProvider stores id 4, so get() reaches case 4 and calls
          // createLevelSelectorViewModel, which builds any of its three repositories not yet
          // created.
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

            // Unreachable while only ids 0 to 6 are handed out; any other id fails with an
            // AssertionError that carries the id.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    private final class MainActivityComponent extends BaseActivity {
      /**
       * The activity is accepted but not stored; injection receives the instance as an argument
       * instead.
       */
      private MainActivityComponent(Activity activity) {
      }

      /**
       * Sets two fields through static setter helpers; both values are app-wide singletons, so
       * this sound player is the same one GameFragment gets.
       */
      private MainActivity injectMainActivityMembers(MainActivity instance) {
        MainActivityFieldInjector.setCompletedLevels(instance, getCompletedLevelsRepository());
        MainActivityFieldInjector.setSoundsController(instance, getClickSoundPlayer());
        return instance;
      }

      private Set<String> getViewModelKeys() {
        // Names the seven view model classes given to the factory below; each entry should pair
        // with a key in getHiltViewModelMap.
        SetBuilder setBuilder = SetBuilder.newSetBuilder(7);
        setBuilder.add(CampaignGameOverlayViewModelProvider.getValidatedViewModelClassName());
        setBuilder.add(EndlessModeOverlayViewModelProvider.getValidatedViewModelClassName());
        setBuilder.add(EndlessModeSelectorViewModelProvider.getValidatedViewModelClassName());
        setBuilder.add(GameViewModelKeyProvider.provideViewModelClassName());
        setBuilder.add(LevelSelectorViewModelKeyProvider.provideViewModelClassName());
        setBuilder.add(MainMenuViewModelProvider.getValidatedViewModelClassName());
        setBuilder.add(SplashViewModelKeyProvider.provideViewModelClassName());
        return setBuilder.build();
      }

      @Override
      public void injectMainActivity(MainActivity activity) {
        injectMainActivityMembers(activity);
      }

      @Override
      public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder();
      }

      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Builds a new factory object on every call, with a fresh ViewModelComponentBuilder and
        // two empty sets for its remaining arguments.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getViewModelKeys(), new ViewModelComponentBuilder(), Collections.emptySet(), Collections.emptySet());
      }

      private final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        private Fragment fragment;

        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(Fragment fragment) {
          setFragment(fragment);
          return this;
        }

        /**
         * Rejects null at set time; build() then fails only if fragment() was never called.
         */
        public FragmentComponentBuilder setFragment(Fragment fragment) {
          Preconditions.checkNotNull(fragment);
          this.fragment = fragment;
          return this;
        }

        @Override
        public BaseFragment build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentInjector(fragment);
        }
      }

      private final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        private SavedStateHandle savedStateHandle;

        @Override
        public dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
          setSavedStateHandle(savedStateHandle);
          return this;
        }

        /**
         * Rejects null at set time; build() throws unless savedStateHandle() was called first.
         */
        public ViewModelComponentBuilder setSavedStateHandle(SavedStateHandle savedStateHandle) {
          Preconditions.checkNotNull(savedStateHandle);
          this.savedStateHandle = savedStateHandle;
          return this;
        }

        @Override
        public BaseViewModelComponent build() {
          Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
          return new ViewModelComponent(savedStateHandle);
        }
      }

      private final class FragmentInjector extends BaseFragment {
        /**
         * The fragment is accepted but not stored; each inject method receives its instance
         * directly.
         */
        private FragmentInjector(Fragment fragment) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Delegates, so fragments get a factory built from the same key set and view-model
          // builder as the activity.
          return MainActivityComponent.this.getHiltInternalFactoryFactory();
        }

        private GameFragment injectGame(GameFragment instance) {
          // The same ClickSoundPlayer instance as MainActivity's, so both work on one player.
          GameFragmentFieldInjector.setSoundsController(instance, getClickSoundPlayer());
          return instance;
        }

        private LevelSelectorFragment injectLevelSelector(LevelSelectorFragment instance) {
          LevelSelectorFieldInjector.setResourceProvider(instance, getResourceProvider());
          return instance;
        }

        private CampaignGameOverlayFragment injectCampaignGameOverlay(
            CampaignGameOverlayFragment instance) {
          // Four app-wide singletons; the collection-details and completed-levels repositories are
          // the same objects the level selector and campaign overlay view models use, so fragment
          // and view model share that state.
          CampaignGameOverlayFieldInjector.injectCollectionDetailsRepository(instance, getCollectionDetailsRepository());
          CampaignGameOverlayFieldInjector.injectLevelDetailsRepository(instance, getLevelDetailsRepository());
          CampaignGameOverlayFieldInjector.injectCompletedLevelsRepository(instance, getCompletedLevelsRepository());
          CampaignGameOverlayFieldInjector.injectResourceProvider(instance, getResourceProvider());
          return instance;
        }

        @Override
        public void injectLevelSelectorFragment(LevelSelectorFragment fragment) {
          injectLevelSelector(fragment);
        }

        @Override
        public void injectGameFragment(GameFragment fragment) {
          injectGame(fragment);
        }

        private EndlessModeSelectorFragment injectEndlessModeSelector(
            EndlessModeSelectorFragment instance) {
          // The same MazeStyle instance that the level selector and campaign overlay fragments
          // receive.
          EndlessModeSelectorFieldInjector.injectResourceProvider(instance, getResourceProvider());
          return instance;
        }

        @Override
        public void inject(EndlessModeSelectorFragment fragment) {
          injectEndlessModeSelector(fragment);
        }

        /**
         * Splash, main menu and endless-mode overlay fragments receive no fields, so these three
         * methods are empty; their view models still come through the factory.
         */
        @Override
        public void injectSplashFragment(SplashFragment fragment) {
        }

        @Override
        public void injectCampaignGameOverlayFragment(CampaignGameOverlayFragment fragment) {
          injectCampaignGameOverlay(fragment);
        }

        @Override
        public void inject(MainMenuFragment fragment) {
        }

        @Override
        public void injectEndlessModeOverlayFragment(EndlessModeOverlayFragment fragment) {
        }
      }
    }
  }
}
