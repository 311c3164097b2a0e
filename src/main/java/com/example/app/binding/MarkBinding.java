/*
 * Typed holder for a mark view's border image, icon image and text; it offers no inflate, so a
 * subclass supplies the located views.
 */
package com.example.app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MarkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView borderView;

  @NonNull
  public final ImageView markIcon;

  @NonNull
  public final TextView textView;

  /**
   * The two ImageViews come first, border before icon.
   */
  protected MarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView borderView, ImageView markIcon, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderView = borderView;
    this.markIcon = markIcon;
    this.textView = textView;
  }
}
