/*
 * Holds the main menu's three text buttons and its shimmering title view and inflates the main
 * menu layout. The short inflate adds DataBindingUtil's default component and defers to the
 * deprecated overload, which inflates through ViewDataBinding.inflateInternal.
 */
package com.example.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldalio.maze.R;
import com.romainpiel.shimmer.ShimmerTextView;

public abstract class MainMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView endlessModeButton;

  @NonNull
  public final TextView exitButton;

  /**
   * Typed as ShimmerTextView, so callers reach its own methods without a cast.
   */
  @NonNull
  public final ShimmerTextView shimmerTextView;

  @NonNull
  public final TextView storyModeButton;

  /**
   * Argument order is endless, exit, shimmer, story; the three TextViews share a type, so a mix-up
   * still compiles.
   */
  protected MainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endlessModeButton, TextView exitButton, ShimmerTextView shimmerTextView,
      TextView storyModeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endlessModeButton = endlessModeButton;
    this.exitButton = exitButton;
    this.shimmerTextView = shimmerTextView;
    this.storyModeButton = storyModeButton;
  }

  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_menu, root, attachToRoot, component);
  }
}
