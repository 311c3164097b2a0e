/*
 * Exposes the splash screen's loading indicator, loading status label, root layout, play button
 * and version label, and inflates the splash layout. The three-argument inflate passes
 * DataBindingUtil's default component to the deprecated overload, which inflates through
 * ViewDataBinding.inflateInternal; the protected constructor fills the five final fields.
 */
package com.example.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;
import com.soldalio.maze.R;

public abstract class SplashBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView loadingIndicator;

  @NonNull
  public final TextView loadingStatusLabel;

  /**
   * Unlike the other fields, this is the layout's root view, not a child found by id.
   */
  @NonNull
  public final ConstraintFrameLayout rootLayout;

  @NonNull
  public final Button playButton;

  @NonNull
  public final TextView versionNameLabel;

  /**
   * rootLayout is the third argument, between the status label and the play button.
   */
  protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView loadingIndicator, TextView loadingStatusLabel, ConstraintFrameLayout rootLayout,
      Button playButton, TextView versionNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIndicator = loadingIndicator;
    this.loadingStatusLabel = loadingStatusLabel;
    this.rootLayout = rootLayout;
    this.playButton = playButton;
    this.versionNameLabel = versionNameLabel;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root returns the splash view without a parent.
   */
  @NonNull
  @Deprecated
  public static SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }
}
