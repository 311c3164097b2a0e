/*
 * Exposes the endless mode overlay's text view and toolbar container and builds the binding by
 * inflating that overlay layout; the three-argument inflate supplies DataBindingUtil's default
 * component to the deprecated four-argument version, which calls ViewDataBinding.inflateInternal.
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

public abstract class EndlessModeOverlayBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Subclasses pass the views they found; each is stored once in a final field.
   */
  protected EndlessModeOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, FrameLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.toolbarContainer = toolbarContainer;
  }

  @NonNull
  public static EndlessModeOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component; attachToRoot only matters when root is
   * non-null.
   */
  @NonNull
  @Deprecated
  public static EndlessModeOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_endless_mode_overlay, root, attachToRoot, component);
  }
}
