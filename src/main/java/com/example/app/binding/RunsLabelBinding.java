/*
 * Base for the runs label binding; it declares no view fields, and its constructor forwards the
 * component, root and field count to ViewDataBinding.
 */
package com.example.app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RunsLabelBinding extends ViewDataBinding {
  protected RunsLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView runsLabel, FrameLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
