package com.example.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soldalio.maze.R;

/**
 * Slot 1 is the toolbar and slot 2 the runs label, and both are handed to a superclass that drops
 * them.
 */
public class RunsLabelBindingImpl extends RunsLabelBinding {
  @Nullable
  private static final ViewDataBinding.d_2 sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.runs_label, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 keeps work pending until the first clear.
   */
  private long dirtyFlags = -1L;

  public RunsLabelBindingImpl(@Nullable androidx.databinding.d_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RunsLabelBindingImpl(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
    // The casts still run, so a view of the wrong type fails here even though the views are not
    // stored.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (FrameLayout) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
   * Sets the flag under the lock and requests the rebind outside it.
   */
  public void markDirty() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    u();
  }
}
