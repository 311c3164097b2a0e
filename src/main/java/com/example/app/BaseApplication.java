package com.example.app;

import android.app.Application;

/**
 * Application base that owns the root component and creates it on first request.
 */
public abstract class BaseApplication extends Application implements f.a.c.b_2 {
  /**
   * The holder calls this factory to build the component, passing this application as the module's
   * context source.
   */
  private final f.a.b.c.d.d_2 componentHolder = new f.a.b.c.d.d_2(new f.a.b.c.d.e_2() {
    @Override
    public Object get() {
      AppComponent.AppComponentBuilder builder = AppComponent.builder();

      builder.appModule(new f.a.b.c.e.a(BaseApplication.this));

      BaseAppComponent baseAppComponent = builder.build();
      return baseAppComponent;
    }
  });

  public final f.a.b.c.d.d_2 componentHolder() {
    return componentHolder;
  }

  @Override
  public final Object i() {
    return componentHolder().i();
  }

  @Override
  public void onCreate() {
    // The component must exist before super.onCreate so fields are injected before any subclass
    // startup code runs.
    ApplicationInjector injector = (ApplicationInjector) i();
    f.a.c.d_2.a(this);
    injector.inject((MyApplication) this);
    super.onCreate();
  }
}
