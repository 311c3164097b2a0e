/*
 * Gives typed access to the campaign overlay's level label and toolbar container and inflates that
 * layout. The short inflate fills in DataBindingUtil's default component and calls the long one,
 * which hands the layout id to ViewDataBinding.inflateInternal and returns its binding.
 */
package com.example.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldalio.maze.R;

public abstract class CampaignOverlayBinding extends ViewDataBinding {
  @NonNull
  public final TextView levelLabel;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Both views are assigned once here and stay final; the field count tells ViewDataBinding how
   * many observable fields to track.
   */
  protected CampaignOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView levelLabel, FrameLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelLabel = levelLabel;
    this.toolbarContainer = toolbarContainer;
  }

  @NonNull
  public static CampaignOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the three-argument form; when root is null, attachToRoot has no parent
   * to attach to.
   */
  @NonNull
  @Deprecated
  public static CampaignOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_campaign_overlay, root, attachToRoot, component);
  }
}
