/*
 * Declares typed view references for the fragment_detail_ringtones layout under the data binding
 * library: a Lottie loading animation, five ImageViews and a TextView named tvName. The
 * constructor sets each final field once, from views a subclass supplies. The static inflate and
 * bind overloads create instances through ViewDataBinding with this layout's id. They pass
 * DataBindingUtil.getDefaultComponent() unless a component is given.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.albelio.ringtone.freewallpapers.freeringtone.R;

public abstract class FragmentDetailRingtonesBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animLoading;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView btnPause;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView tvName;

  /**
   * The five ImageView arguments are told apart only by position, so subclasses must pass them in
   * this order. A swap would compile but would bind fields to the wrong views.
   */
  protected FragmentDetailRingtonesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animLoading, ImageView btnClose, ImageView btnFavorite,
      ImageView btnPause, ImageView btnPlay, ImageView btnShare, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animLoading = animLoading;
    this.btnClose = btnClose;
    this.btnFavorite = btnFavorite;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnShare = btnShare;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentDetailRingtonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailRingtonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to the library unchanged, together with the fixed layout
    // id.
    return ViewDataBinding.<FragmentDetailRingtonesBinding>inflateInternal(inflater, R.layout.fragment_detail_ringtones, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailRingtonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailRingtonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentDetailRingtonesBinding>inflateInternal(inflater, R.layout.fragment_detail_ringtones, null, false, component);
  }

  public static FragmentDetailRingtonesBinding bind(@NonNull View view) {
    // Single-argument bind uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailRingtonesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDetailRingtonesBinding)bind(component, view, R.layout.fragment_detail_ringtones);
  }
}
