/*
 * Holds the map size label, play button and toolbar container of the endless mode selector screen
 * and inflates its layout. Either inflate path ends in ViewDataBinding.inflateInternal with that
 * layout id; the shorter one just adds DataBindingUtil's default component.
 */
package com.example.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldalio.maze.R;

public abstract class EndlessModeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final TextView mapSize;

  @NonNull
  public final Button playButton;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Parameters run mapSize, playButton, toolbarContainer; subclasses must pass their views in this
   * order.
   */
  protected EndlessModeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mapSize, Button playButton, FrameLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapSize = mapSize;
    this.playButton = playButton;
    this.toolbarContainer = toolbarContainer;
  }

  @NonNull
  public static EndlessModeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component may be null, and a null root returns the view without a
   * parent.
   */
  @NonNull
  @Deprecated
  public static EndlessModeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_endless_mode_selector, root, attachToRoot, component);
  }
}
