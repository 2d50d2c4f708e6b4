/*
 * Declares the typed reference for the fragment_live_wallpapers layout under the data binding
 * library: one RecyclerView field, crvLiveWallpaper, set once by the constructor. Each static
 * inflate or bind overload reaches ViewDataBinding with this layout's id. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.albelio.ringtone.freewallpapers.freeringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.ringtone.freewallpapers.freeringtone.R;

public abstract class FragmentLiveWallpapersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView crvLiveWallpaper;

  protected FragmentLiveWallpapersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView crvLiveWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crvLiveWallpaper = crvLiveWallpaper;
  }

  @NonNull
  public static FragmentLiveWallpapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload so that every inflate path reaches inflateInternal the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveWallpapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, together with the fixed layout id.
    return ViewDataBinding.<FragmentLiveWallpapersBinding>inflateInternal(inflater, R.layout.fragment_live_wallpapers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveWallpapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveWallpapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned unattached.
    return ViewDataBinding.<FragmentLiveWallpapersBinding>inflateInternal(inflater, R.layout.fragment_live_wallpapers, null, false, component);
  }

  public static FragmentLiveWallpapersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveWallpapersBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, and the cast narrows it to this layout's type.
    return (FragmentLiveWallpapersBinding)bind(component, view, R.layout.fragment_live_wallpapers);
  }
}
