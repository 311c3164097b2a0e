package com.example.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldalio.maze.R;

/**
 * Slot 1 is the back button, 2 the title and 3 the more button.
 */
public class HeaderBindingImpl extends HeaderBinding {
  @Nullable
  private static final ViewDataBinding.d_2 sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.title_label, 2);
    sViewsWithIds.put(R.id.more_button, 3);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public HeaderBindingImpl(@Nullable androidx.databinding.d_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private HeaderBindingImpl(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
    // The order is back, more, title, so the indices read 1, 3, 2.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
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
