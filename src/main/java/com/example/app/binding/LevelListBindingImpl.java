/*
 * Binds a level list layout whose root is the RecyclerView itself, so there is one binding slot
 * and no id lookup. mapBindings returns that single root, the constructor stores it as levelList,
 * clears its tag and registers the binding, and invalidateAll schedules a pass that only resets
 * dirtyFlags.
 */
package com.example.app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class LevelListBindingImpl extends LevelListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No ids to map: the only view needed is the root, which mapBindings puts in slot 0.
    sViewsWithIds = null;
  }

  private long dirtyFlags = -1L;

  public LevelListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private LevelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is both the root and levelList, so there is no separate rootLayout field.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    this.levelList.setTag(null);
    setRootTag(root);
    // Comes after setRootTag so the root is registered first.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  /**
   * True from construction until the first executeBindings, because dirtyFlags starts at -1L.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
