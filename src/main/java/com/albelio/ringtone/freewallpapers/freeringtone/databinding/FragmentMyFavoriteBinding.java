/*
 * Gives typed access to the views of the fragment_my_favorite layout: three bindings for included
 * layouts and a warning TextView. Every static factory ends in ViewDataBinding's inflateInternal
 * or bind with that layout id. The overloads without a component pass DataBindingUtil's default
 * component. FragmentMyFavoriteBindingImpl supplies the concrete constructor that fills these
 * fields from the mapped views.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albelio.ringtone.freewallpapers.freeringtone.R;

public abstract class FragmentMyFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLiveWallpaperBinding iclLiveWallpapers;

  @NonNull
  public final IncludeRingtonesBinding iclRingtones;

  @NonNull
  public final IncludeWallpaperBinding iclWallpapers;

  @NonNull
  public final TextView warning;

  /**
   * Stores the views found by the subclass, and _localFieldCount goes to ViewDataBinding
   * unchanged; FragmentMyFavoriteBindingImpl passes 0 because it observes no fields.
   */
  protected FragmentMyFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLiveWallpaperBinding iclLiveWallpapers, IncludeRingtonesBinding iclRingtones,
      IncludeWallpaperBinding iclWallpapers, TextView warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iclLiveWallpapers = iclLiveWallpapers;
    this.iclRingtones = iclRingtones;
    this.iclWallpapers = iclWallpapers;
    this.warning = warning;
  }

  @NonNull
  public static FragmentMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; with attachToRoot true the
    // inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFavoriteBinding>inflateInternal(inflater, R.layout.fragment_my_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element gets no layout params from a container and the view
    // comes back detached.
    return ViewDataBinding.<FragmentMyFavoriteBinding>inflateInternal(inflater, R.layout.fragment_my_favorite, null, false, component);
  }

  public static FragmentMyFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout and casts ViewDataBinding's result to
    // this class for the fragment_my_favorite layout id.
    return (FragmentMyFavoriteBinding)bind(component, view, R.layout.fragment_my_favorite);
  }
}
