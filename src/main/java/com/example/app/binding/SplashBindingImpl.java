/*
 * Resolves the splash layout's views into SplashBinding's five fields and tracks one dirty flag.
 * mapBindings gathers five slots: the ConstraintFrameLayout root at 0 and loading_status_label,
 * loading_indicator, play_button and version_name_label at 1 to 4. Because the base class exposes
 * the root as rootLayout, there is no private root field here; the constructor clears that root's
 * tag, registers the binding and invalidates.
 */
package com.example.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;
import com.soldalio.maze.R;

public class SplashBindingImpl extends SplashBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading_status_label, 1);
    sViewsWithIds.put(R.id.loading_indicator, 2);
    sViewsWithIds.put(R.id.play_button, 3);
    sViewsWithIds.put(R.id.version_name_label, 4);
  }

  private long dirtyFlags = -1L;

  public SplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root and four id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes loadingIndicator and slot 1 loadingStatusLabel; slot 0, the root, is passed
    // as rootLayout.
    super(bindingComponent, root, 0
        , (SpinKitView) bindings[2]
        , (TextView) bindings[1]
        , (ConstraintFrameLayout) bindings[0]
        , (Button) bindings[3]
        , (TextView) bindings[4]
        );
    this.rootLayout.setTag(null);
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
    // Any nonzero value marks a pending pass; 1 is used here.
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
    // No observed fields, so the switch has no cases.
    switch (localFieldId) {
    }
    return false;
  }
}
