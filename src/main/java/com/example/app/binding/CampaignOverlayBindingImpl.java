/*
 * Locates the campaign overlay's views, hands them to the base class and keeps a pending-bind
 * flag. The public constructor lets mapBindings fill a three-slot array from the view tree, and
 * the private one casts the slots into fields, tags the root and schedules a first pass.
 * dirtyFlags is set by invalidateAll and cleared by executeBindings; nothing else is bound.
 */
package com.example.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldalio.maze.R;

public class CampaignOverlayBindingImpl extends CampaignOverlayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must match the indices read in the private constructor and stay below the count
    // of 3 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_container, 1);
    sViewsWithIds.put(R.id.level_label, 2);
  }

  // views
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Begins as all ones, so the binding counts as pending until the first executeBindings.
   */
  private long dirtyFlags = -1L;

  public CampaignOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 0 is the root; the label (slot 2) goes before the container (slot 1) because that is the
   * base constructor's order.
   */
  private CampaignOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (FrameLayout) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the tag that marked the root view for mapBindings.
    this.rootLayout.setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this object later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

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
    // Runs outside the lock; requestRebind arranges a later executeBindings rather than running it
    // here.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero fields are observed, so every call returns false.
    switch (localFieldId) {
    }
    return false;
  }
}
