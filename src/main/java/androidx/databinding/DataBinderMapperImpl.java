/*
 * Maps the app's data binding layout resource ids to their generated binding classes, and maps the
 * root view tags back to those ids. getDataBinder turns a layout id into a small local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against "layout/<name>_0"
 * and builds the matching binding. getLayoutId does the reverse lookup through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. The maps are static, filled
 * once at class initialisation and only read afterwards.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.example.app.binding.CampaignOverlayBindingImpl;
import com.example.app.binding.EndlessModeOverlayBindingImpl;
import com.example.app.binding.EndlessModeSelectorBindingImpl;
import com.example.app.binding.HeaderBindingImpl;
import com.example.app.binding.LevelListBindingImpl;
import com.example.app.binding.LevelSelectorBindingImpl;
import com.example.app.binding.MainMenuBindingImpl;
import com.example.app.binding.MarkBindingImpl;
import com.example.app.binding.SplashBindingImpl;
import com.soldalio.maze.R;

import java.util.HashMap;

/**
 * The mapper DataBindingUtil creates: maps each layout id to its generated binding, checking the
 * root tag that mapBindings reads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so the
   * check in getDataBinder can read 0 as "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTCAMPAIGNOVERLAY = 1;

  private static final int LAYOUT_FRAGMENTENDLESSMODEOVERLAY = 2;

  private static final int LAYOUT_FRAGMENTENDLESSMODESELECTOR = 3;

  private static final int LAYOUT_FRAGMENTLEVELSELECTOR = 4;

  private static final int LAYOUT_FRAGMENTSPLASH = 5;

  private static final int LAYOUT_LAYOUTLEVELLIST = 6;

  private static final int LAYOUT_LAYOUTLEVELLISTITEM = 7;

  private static final int LAYOUT_LAYOUTMAINMENU = 8;

  private static final int LAYOUT_LAYOUTTOOLBAR = 9;

  /**
   * Sized for the nine layouts put into it below; each key is an R.layout id and each value is one
   * of the constants 1 to 9.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_campaign_overlay, LAYOUT_FRAGMENTCAMPAIGNOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_endless_mode_overlay, LAYOUT_FRAGMENTENDLESSMODEOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_endless_mode_selector, LAYOUT_FRAGMENTENDLESSMODESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_level_selector, LAYOUT_FRAGMENTLEVELSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_level_list, LAYOUT_LAYOUTLEVELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_level_list_item, LAYOUT_LAYOUTLEVELLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_menu, LAYOUT_LAYOUTMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  /**
   * Gets its result in two steps: a layout id lookup, then a tag check. For example,
   * R.layout.fragment_splash looks up to 5, and a root tagged "layout/fragment_splash_0" yields a
   * SplashBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0, which skips the tag check and falls through
    // to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag fails with RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag for its layout. Any other tag, including that of
      // another known layout, throws IllegalArgumentException with the received tag in the
      // message.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCAMPAIGNOVERLAY: {
          if ("layout/fragment_campaign_overlay_0".equals(tag)) {
            return new CampaignOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_campaign_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENDLESSMODEOVERLAY: {
          if ("layout/fragment_endless_mode_overlay_0".equals(tag)) {
            return new EndlessModeOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_endless_mode_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENDLESSMODESELECTOR: {
          if ("layout/fragment_endless_mode_selector_0".equals(tag)) {
            return new EndlessModeSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_endless_mode_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEVELSELECTOR: {
          if ("layout/fragment_level_selector_0".equals(tag)) {
            return new LevelSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_level_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLEVELLIST: {
          if ("layout/layout_level_list_0".equals(tag)) {
            return new LevelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_level_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLEVELLISTITEM: {
          if ("layout/layout_level_list_item_0".equals(tag)) {
            // layout_level_list_item is bound by MarkBindingImpl, and layout_toolbar by
            // HeaderBindingImpl, so a binding's class name need not follow its layout name.
            return new MarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_level_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINMENU: {
          if ("layout/layout_main_menu_0".equals(tag)) {
            return new MainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table: they return null instead of throwing.
    return null;
  }

  /**
   * No layout here has a merge root, so a binding never spans several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverse of the tag check above: maps a root tag to its R.layout id, with 0 for a null or
   * unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag missing from the map gives a null Integer, which is turned into 0 rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class: under Java class initialisation its map is built on first use of sKeys, not when
   * the mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same "layout/<name>_0" strings that getDataBinder compares, so the two lookups
     * agree for all nine layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/fragment_campaign_overlay_0", R.layout.fragment_campaign_overlay);
      sKeys.put("layout/fragment_endless_mode_overlay_0", R.layout.fragment_endless_mode_overlay);
      sKeys.put("layout/fragment_endless_mode_selector_0", R.layout.fragment_endless_mode_selector);
      sKeys.put("layout/fragment_level_selector_0", R.layout.fragment_level_selector);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/layout_level_list_0", R.layout.layout_level_list);
      sKeys.put("layout/layout_level_list_item_0", R.layout.layout_level_list_item);
      sKeys.put("layout/layout_main_menu_0", R.layout.layout_main_menu);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
    }
  }
}
