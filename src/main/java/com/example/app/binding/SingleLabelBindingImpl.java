package com.example.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The label is the root in slot 0, so no id map is needed.
 */
public class SingleLabelBindingImpl extends SingleLabelBinding {
  @Nullable
  private static final ViewDataBinding.d_2 sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  private long dirtyFlags = -1L;

  public SingleLabelBindingImpl(@Nullable androidx.databinding.d_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private SingleLabelBindingImpl(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        );
    // Clears the tag on the label, which is also the root.
    this.label.setTag(null);
    v(root);
    markDirty();
  }

  @Override
  protected void g() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean n() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Sets the flag and requests the rebind outside the lock.
   */
  public void markDirty() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    u();
  }
}
