/*
 * Activity-scope contract combining MainActivity injection, Hilt's activity component marker and
 * the fragment-builder entry point; AppComponent's MainActivityComponent implements it.
 */
package com.example.app;

import com.example.app.ui.MainActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseActivity implements
    MainActivityInjector,
    ActivityComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {

}
