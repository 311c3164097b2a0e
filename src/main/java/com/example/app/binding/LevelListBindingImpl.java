package com.example.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * No view ids are mapped: the only slot, 0, is the root, which is the list itself.
 */
public class LevelListBindingImpl extends LevelListBinding {
  @Nullable
  private static final ViewDataBinding.d_2 sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null is allowed because no view besides the root needs a slot.
    sViewsWithIds = null;
  }

  private long dirtyFlags = -1L;

  public LevelListBindingImpl(@Nullable androidx.databinding.d_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private LevelListBindingImpl(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    // Clears the tag on the list, which is also the root.
    this.levelList.setTag(null);
    v(root);
    // Comes after v so the root is registered first.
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
