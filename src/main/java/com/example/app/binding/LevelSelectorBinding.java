/*
 * Provides the level selector's list container and toolbar container, both FrameLayouts, and
 * inflates the level selector layout. Calls to the three-argument inflate go through the
 * deprecated four-argument one with DataBindingUtil's default component, and that one delegates to
 * ViewDataBinding.inflateInternal.
 */
package com.example.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldalio.maze.R;

public abstract class LevelSelectorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout levelListContainer;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Note the argument order: list container first, toolbar container second.
   */
  protected LevelSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout levelListContainer, FrameLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelListContainer = levelListContainer;
    this.toolbarContainer = toolbarContainer;
  }

  @NonNull
  public static LevelSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding whether or not the view is attached to root.
   */
  @NonNull
  @Deprecated
  public static LevelSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_level_selector, root, attachToRoot, component);
  }
}
