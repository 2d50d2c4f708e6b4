/*
 * Declares the typed view references for the activity_main layout under the data binding library:
 * six TextView buttons, two FrameLayouts and a line view. The fields are final and set once by the
 * constructor, which subclasses call with views they have already found. The static inflate and
 * bind overloads create instances through ViewDataBinding with the activity_main layout id. When
 * no component is given, they pass DataBindingUtil.getDefaultComponent().
 */
package com.albelio.ringtone.freewallpapers.freeringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albelio.ringtone.freewallpapers.freeringtone.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFavorite;

  @NonNull
  public final TextView btnLiveWallpaper;

  @NonNull
  public final TextView btnMenu;

  @NonNull
  public final TextView btnPremium;

  @NonNull
  public final TextView btnRingtones;

  @NonNull
  public final TextView btnWallpaper;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout viewBanner;

  @NonNull
  public final View viewLine;

  /**
   * Arguments are assigned in their declared order, so a subclass must pass the views in exactly
   * this order. If two TextViews were swapped, the code would still compile, and each field would
   * silently point at the other button.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFavorite, TextView btnLiveWallpaper, TextView btnMenu, TextView btnPremium,
      TextView btnRingtones, TextView btnWallpaper, FrameLayout frameLayout,
      FrameLayout viewBanner, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.btnLiveWallpaper = btnLiveWallpaper;
    this.btnMenu = btnMenu;
    this.btnPremium = btnPremium;
    this.btnRingtones = btnRingtones;
    this.btnWallpaper = btnWallpaper;
    this.frameLayout = frameLayout;
    this.viewBanner = viewBanner;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that every inflate path reaches inflateInternal in the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the library unchanged, together with the fixed layout id.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this class's subtype for the activity_main id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
