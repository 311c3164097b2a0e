/*
 * Typed holder for a header's back button, more button and title label; it has no inflate method,
 * so a subclass must locate the views and pass them in.
 */
package com.example.app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final TextView titleLabel;

  /**
   * Views arrive in back, more, title order.
   */
  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView moreButton, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.titleLabel = titleLabel;
  }
}
