/*
 * Turns Android layout resource ids and root-view tags into the matching data-binding objects for
 * nineteen layouts, and maps tag strings back to resource ids. The single-view getDataBinder first
 * translates the resource id through INTERNAL_LAYOUT_ID_LOOKUP into a local index from 1 to 19. It
 * then requires the root view's tag to equal the string "layout/<layout name>_0" before
 * constructing the binding. getLayoutId runs the other way, from a tag string through
 * InnerLayoutIdLookup to a resource id. All lookup tables are filled once in static initializers
 * and only read afterwards, and collectDependencies hands the framework one further mapper to
 * consult.
 */
package com.albelio.ringtone.freewallpapers.freeringtone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albelio.ringtone.freewallpapers.freeringtone.databinding.ActivityListFavoriteBindingImpl;
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.ActivityMainBindingImpl;
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.FragmentDetailLiveWallpaperBindingImpl;
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.FragmentDetailRingtonesBindingImpl;
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.FragmentDetailWallpaperBindingImpl;
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.FragmentFirstOnBoardingBindingImpl;
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.FragmentLiveWallpapersBindingImpl;
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.FragmentMyFavoriteBindingImpl;
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.FragmentNative1OnBoardingBindingImpl;
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.FragmentNative2OnBoardingBindingImpl;
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.FragmentRingtonesBindingImpl;
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.FragmentSecondOnBoardingBindingImpl;
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.FragmentThirdOnBoardingBindingImpl;
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.FragmentWallpaperBindingImpl;
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.IncludeLifetimeBindingImpl;
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.IncludeMonthlyBindingImpl;
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.IncludeYearlyBindingImpl;
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.ItemMenuSettingBindingImpl;
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.ItemWallpaperBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout appears in four places that must agree: a LAYOUT_ constant, a put in the
 * static block below, a case in the single-view getDataBinder, and an entry in
 * InnerLayoutIdLookup. Adding or renaming a layout means touching all four.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key. The value 0
   * therefore means "not a layout this mapper knows", and getDataBinder relies on that through its
   * "> 0" test.
   */
  private static final int LAYOUT_ACTIVITYLISTFAVORITE = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_FRAGMENTDETAILLIVEWALLPAPER = 3;

  private static final int LAYOUT_FRAGMENTDETAILRINGTONES = 4;

  private static final int LAYOUT_FRAGMENTDETAILWALLPAPER = 5;

  private static final int LAYOUT_FRAGMENTFIRSTONBOARDING = 6;

  private static final int LAYOUT_FRAGMENTLIVEWALLPAPERS = 7;

  private static final int LAYOUT_FRAGMENTMYFAVORITE = 8;

  private static final int LAYOUT_FRAGMENTNATIVE1ONBOARDING = 9;

  private static final int LAYOUT_FRAGMENTNATIVE2ONBOARDING = 10;

  private static final int LAYOUT_FRAGMENTRINGTONES = 11;

  private static final int LAYOUT_FRAGMENTSECONDONBOARDING = 12;

  private static final int LAYOUT_FRAGMENTTHIRDONBOARDING = 13;

  private static final int LAYOUT_FRAGMENTWALLPAPER = 14;

  private static final int LAYOUT_INCLUDELIFETIME = 15;

  private static final int LAYOUT_INCLUDEMONTHLY = 16;

  private static final int LAYOUT_INCLUDEYEARLY = 17;

  private static final int LAYOUT_ITEMMENUSETTING = 18;

  private static final int LAYOUT_ITEMWALLPAPER = 19;

  /**
   * Keys are R.layout resource ids and values are the local LAYOUT_ indices. The initial capacity
   * of 19 equals the number of entries put into it, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each put pairs a layout resource with its constant. If an entry is missing, lookups for that
    // layout yield 0, and getDataBinder returns null for it instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_favorite, LAYOUT_ACTIVITYLISTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_live_wallpaper, LAYOUT_FRAGMENTDETAILLIVEWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_ringtones, LAYOUT_FRAGMENTDETAILRINGTONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_wallpaper, LAYOUT_FRAGMENTDETAILWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_on_boarding, LAYOUT_FRAGMENTFIRSTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_wallpapers, LAYOUT_FRAGMENTLIVEWALLPAPERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_favorite, LAYOUT_FRAGMENTMYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_native1_on_boarding, LAYOUT_FRAGMENTNATIVE1ONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_native2_on_boarding, LAYOUT_FRAGMENTNATIVE2ONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ringtones, LAYOUT_FRAGMENTRINGTONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_second_on_boarding, LAYOUT_FRAGMENTSECONDONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_on_boarding, LAYOUT_FRAGMENTTHIRDONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper, LAYOUT_FRAGMENTWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_lifetime, LAYOUT_INCLUDELIFETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_monthly, LAYOUT_INCLUDEMONTHLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_yearly, LAYOUT_INCLUDEYEARLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_setting, LAYOUT_ITEMMENUSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper, LAYOUT_ITEMWALLPAPER);
  }

  /**
   * Finds the binding in two steps: resource id to local index, then local index plus tag check to
   * constructor. For example, R.layout.activity_main maps to 2. The view's tag must then be
   * "layout/activity_main_0", or an IllegalArgumentException is thrown. An id absent from the
   * table skips all of this and yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and checked only for known layouts. A null tag on a recognised layout
      // fails with a RuntimeException before any case runs, while unrecognised layouts never look
      // at the tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares its string literal to the tag with equals, so a tag that is not a
      // String, or that names another layout, also fails. The exception message includes the
      // received tag, which shows which layout was actually inflated.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLISTFAVORITE: {
          if("layout/activity_list_favorite_0".equals(tag)) {
            return new ActivityListFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILLIVEWALLPAPER: {
          if("layout/fragment_detail_live_wallpaper_0".equals(tag)) {
            return new FragmentDetailLiveWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_live_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILRINGTONES: {
          if("layout/fragment_detail_ringtones_0".equals(tag)) {
            return new FragmentDetailRingtonesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_ringtones is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILWALLPAPER: {
          if("layout/fragment_detail_wallpaper_0".equals(tag)) {
            return new FragmentDetailWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRSTONBOARDING: {
          if("layout/fragment_first_on_boarding_0".equals(tag)) {
            return new FragmentFirstOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEWALLPAPERS: {
          if("layout/fragment_live_wallpapers_0".equals(tag)) {
            return new FragmentLiveWallpapersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_wallpapers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYFAVORITE: {
          if("layout/fragment_my_favorite_0".equals(tag)) {
            return new FragmentMyFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNATIVE1ONBOARDING: {
          if("layout/fragment_native1_on_boarding_0".equals(tag)) {
            return new FragmentNative1OnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_native1_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNATIVE2ONBOARDING: {
          if("layout/fragment_native2_on_boarding_0".equals(tag)) {
            return new FragmentNative2OnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_native2_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRINGTONES: {
          if("layout/fragment_ringtones_0".equals(tag)) {
            return new FragmentRingtonesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ringtones is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECONDONBOARDING: {
          if("layout/fragment_second_on_boarding_0".equals(tag)) {
            return new FragmentSecondOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_second_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHIRDONBOARDING: {
          if("layout/fragment_third_on_boarding_0".equals(tag)) {
            return new FragmentThirdOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_third_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPER: {
          if("layout/fragment_wallpaper_0".equals(tag)) {
            return new FragmentWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELIFETIME: {
          if("layout/include_lifetime_0".equals(tag)) {
            return new IncludeLifetimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_lifetime is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMONTHLY: {
          if("layout/include_monthly_0".equals(tag)) {
            return new IncludeMonthlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_monthly is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEYEARLY: {
          if("layout/include_yearly_0".equals(tag)) {
            return new IncludeYearlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_yearly is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUSETTING: {
          if("layout/item_menu_setting_0".equals(tag)) {
            return new ItemMenuSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLPAPER: {
          if("layout/item_wallpaper_0".equals(tag)) {
            return new ItemWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known index
    // either returns a binding or throws above.
    return null;
  }

  /**
   * Variant for a layout made of several root views. A null or empty array returns null before any
   * lookup. For a known layout, only the first view's tag is checked, and a null tag there throws.
   * With no cases in the switch, every layout ends at the final return of null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Returns the resource id registered for a tag, or 0 when the tag is null or not in the table.
   * For example, "layout/item_wallpaper_0" gives R.layout.item_wallpaper. The Integer from the map
   * is unboxed only after the null check, so an unknown tag cannot cause a NullPointerException
   * here.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has a name, "_all". Any other id returns null, because SparseArray.get gives null
   * for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call, holding a fresh instance of the base adapters
   * mapper from the androidx data binding library. This lets bindings defined there be resolved
   * alongside this mapper's own layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in a nested class, so the table is built only when
   * convertBrIdToString first reads sKeys. The capacity of 1 matches its single entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the reverse of the tag checks in getDataBinder. Each key must match, character for
   * character and including the "_0" suffix, the literal tested in the corresponding switch case.
   * If they differ, getLayoutId and getDataBinder would disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_list_favorite_0", R.layout.activity_list_favorite);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_detail_live_wallpaper_0", R.layout.fragment_detail_live_wallpaper);
      sKeys.put("layout/fragment_detail_ringtones_0", R.layout.fragment_detail_ringtones);
      sKeys.put("layout/fragment_detail_wallpaper_0", R.layout.fragment_detail_wallpaper);
      sKeys.put("layout/fragment_first_on_boarding_0", R.layout.fragment_first_on_boarding);
      sKeys.put("layout/fragment_live_wallpapers_0", R.layout.fragment_live_wallpapers);
      sKeys.put("layout/fragment_my_favorite_0", R.layout.fragment_my_favorite);
      sKeys.put("layout/fragment_native1_on_boarding_0", R.layout.fragment_native1_on_boarding);
      sKeys.put("layout/fragment_native2_on_boarding_0", R.layout.fragment_native2_on_boarding);
      sKeys.put("layout/fragment_ringtones_0", R.layout.fragment_ringtones);
      sKeys.put("layout/fragment_second_on_boarding_0", R.layout.fragment_second_on_boarding);
      sKeys.put("layout/fragment_third_on_boarding_0", R.layout.fragment_third_on_boarding);
      sKeys.put("layout/fragment_wallpaper_0", R.layout.fragment_wallpaper);
      sKeys.put("layout/include_lifetime_0", R.layout.include_lifetime);
      sKeys.put("layout/include_monthly_0", R.layout.include_monthly);
      sKeys.put("layout/include_yearly_0", R.layout.include_yearly);
      sKeys.put("layout/item_menu_setting_0", R.layout.item_menu_setting);
      sKeys.put("layout/item_wallpaper_0", R.layout.item_wallpaper);
    }
  }
}
