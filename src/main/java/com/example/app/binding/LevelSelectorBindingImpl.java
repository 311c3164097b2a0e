package com.example.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldalio.maze.R;

/**
 * The root is a LinearLayout in slot 0; the toolbar container is slot 1 and the list container
 * slot 2.
 */
public class LevelSelectorBindingImpl extends LevelSelectorBinding {
  @Nullable
  private static final ViewDataBinding.d_2 sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_container, 1);
    sViewsWithIds.put(R.id.level_list_container, 2);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Set to all ones so the first rebind check returns true.
   */
  private long dirtyFlags = -1L;

  public LevelSelectorBindingImpl(@Nullable androidx.databinding.d_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LevelSelectorBindingImpl(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
    // Both slots hold FrameLayouts, so swapping them would still compile but bind the wrong views.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (FrameLayout) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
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
