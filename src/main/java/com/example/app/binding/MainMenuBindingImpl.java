/*
 * Collects the main menu's views into MainMenuBinding and tracks a pending-bind flag. mapBindings
 * builds five slots, the ConstraintFrameLayout root at 0 and shimmer_tv, story_mode_button,
 * endless_mode_button and exit_button at 1 to 4; the private constructor casts them in the base
 * constructor's order, tags the root and calls invalidateAll. executeBindings then just clears
 * dirtyFlags.
 */
package com.example.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;
import com.soldalio.maze.R;
import com.romainpiel.shimmer.ShimmerTextView;

public class MainMenuBindingImpl extends MainMenuBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shimmer_tv, 1);
    sViewsWithIds.put(R.id.story_mode_button, 2);
    sViewsWithIds.put(R.id.endless_mode_button, 3);
    sViewsWithIds.put(R.id.exit_button, 4);
  }

  // views
  @NonNull
  private final ConstraintFrameLayout rootLayout;

  private long dirtyFlags = -1L;

  public MainMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus four id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot to argument: 3 to endlessModeButton, 4 to exitButton, 1 to shimmerTextView, 2 to
    // storyModeButton; a wrong index among the TextView slots would still cast without error.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ShimmerTextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintFrameLayout) bindings[0];
    this.rootLayout.setTag(null);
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

  @Override
  public boolean hasPendingBindings() {
    // Locked read of the flag written by invalidateAll and executeBindings.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Sets a nonzero value so hasPendingBindings reports true until the scheduled pass.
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
