/*
 * Turns an inflated endless mode selector view into a binding with typed fields. mapBindings walks
 * the tree into four slots, the ConstraintFrameLayout root at 0 and the three ids of sViewsWithIds
 * at 1 to 3, and the private constructor casts each into place. After tagging the root it calls
 * invalidateAll; the rebind that follows only clears dirtyFlags, since executeBindings has nothing
 * else to apply.
 */
package com.example.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;
import com.soldalio.maze.R;

public class EndlessModeSelectorBindingImpl extends EndlessModeSelectorBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_container, 1);
    sViewsWithIds.put(R.id.map_size, 2);
    sViewsWithIds.put(R.id.play_button, 3);
  }

  // views
  @NonNull
  private final ConstraintFrameLayout rootLayout;

  private long dirtyFlags = -1L;

  public EndlessModeSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus toolbar_container, map_size and play_button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private EndlessModeSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Worked order: mapSize from slot 2, playButton from slot 3, toolbarContainer from slot 1,
    // matching the base constructor.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (Button) bindings[3]
        , (FrameLayout) bindings[1]
        );
    this.rootLayout = (ConstraintFrameLayout) bindings[0];
    // Removes the marker tag left on the root for mapBindings.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Comes after setRootTag so the root is registered before the rebind.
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
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and answers true for any variable id.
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
