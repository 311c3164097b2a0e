package com.example.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldalio.maze.R;

/**
 * Gives each view with an id its own slot in the bindings array; slot 0 is the root.
 */
public class CampaignOverlayBindingImpl extends CampaignOverlayBinding {
  @Nullable
  private static final ViewDataBinding.d_2 sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must match the indices read in the private constructor and stay below the count
    // of 3 passed to r.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_container, 1);
    sViewsWithIds.put(R.id.level_label, 2);
  }

  // views
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Starts at -1 so every flag is set and the first check reports pending work.
   */
  private long dirtyFlags = -1L;

  public CampaignOverlayBindingImpl(@Nullable androidx.databinding.d_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CampaignOverlayBindingImpl(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
    // The order of arguments follows the superclass constructor, not the slot numbers: label is
    // slot 2, container slot 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (FrameLayout) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    v(root);
    // Marks the binding dirty only after the root is registered, so the first pass has a view to
    // work on.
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
   * Sets the flag and then asks for a rebind; the request is made outside the lock.
   */
  public void markDirty() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    u();
  }
}
