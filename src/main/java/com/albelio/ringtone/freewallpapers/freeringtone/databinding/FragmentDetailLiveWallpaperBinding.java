/*
 * Declares typed view references for the fragment_detail_live_wallpaper layout under the data
 * binding library: a Lottie loading animation, four ImageView buttons and a StyledPlayerView. The
 * final fields are set once by the constructor, from views a subclass has already found. Instances
 * come from the static inflate and bind overloads. They all go through ViewDataBinding with this
 * layout's id, and use DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import com.albelio.ringtone.freewallpapers.freeringtone.R;

public abstract class FragmentDetailLiveWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animLoading;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView btnSetAs;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final StyledPlayerView videoView;

  /**
   * The four ImageViews share a type and are told apart only by position. A subclass passing them
   * in an order other than btnClose, btnFavorite, btnSetAs, btnShare would still compile but would
   * wire the wrong views.
   */
  protected FragmentDetailLiveWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animLoading, ImageView btnClose, ImageView btnFavorite,
      ImageView btnSetAs, ImageView btnShare, StyledPlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animLoading = animLoading;
    this.btnClose = btnClose;
    this.btnFavorite = btnFavorite;
    this.btnSetAs = btnSetAs;
    this.btnShare = btnShare;
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentDetailLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, so every inflate path reaches inflateInternal the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailLiveWallpaperBinding>inflateInternal(inflater, R.layout.fragment_detail_live_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentDetailLiveWallpaperBinding>inflateInternal(inflater, R.layout.fragment_detail_live_wallpaper, null, false, component);
  }

  public static FragmentDetailLiveWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailLiveWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, and the cast narrows it to this layout's type.
    return (FragmentDetailLiveWallpaperBinding)bind(component, view, R.layout.fragment_detail_live_wallpaper);
  }
}
