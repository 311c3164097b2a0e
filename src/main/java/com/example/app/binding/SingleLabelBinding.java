/*
 * Typed holder for a layout made of one TextView, kept in the final label field; a subclass
 * locates it and passes it to the constructor.
 */
package com.example.app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  protected SingleLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }
}
