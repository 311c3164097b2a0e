/*
 * Joins Hilt's ViewModelComponent with the entry point that exposes the view-model provider map;
 * AppComponent's ViewModelComponent implements it.
 */
package com.example.app;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseViewModelComponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
