package com.example.app;

import com.example.app.ui.MainActivityInjector;

/**
 * Activity-level injector contract, combining the MainActivity injector with framework interfaces.
 */
public abstract class BaseActivity implements
    MainActivityInjector,
    f.a.b.b.a,
    f.a.b.c.d.f_2.a,
    f.a.c.a {

}
