/*
 * Exposes the RecyclerView of the level list layout and inflates that layout. The plain inflate
 * supplies DataBindingUtil's default component and forwards to the deprecated overload, which
 * calls ViewDataBinding.inflateInternal with the layout id.
 */
package com.example.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soldalio.maze.R;

public abstract class LevelListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView levelList;

  /**
   * The RecyclerView is stored once; it is the only view field.
   */
  protected LevelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView levelList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelList = levelList;
  }

  @NonNull
  public static LevelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null, in which case the list is returned without a parent.
   */
  @NonNull
  @Deprecated
  public static LevelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_level_list, root, attachToRoot, component);
  }
}
