/*
 * Gives typed access to the single image view, imgWallpaper, of the item_wallpaper layout. Each
 * static factory ends in ViewDataBinding's inflateInternal or bind with that layout id. The
 * shorter overloads pass DataBindingUtil's default component. Subclasses fill the field through
 * the protected constructor.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albelio.ringtone.freewallpapers.freeringtone.R;

public abstract class ItemWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgWallpaper;

  /**
   * Keeps the image view given by a subclass; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWallpaper = imgWallpaper;
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows attachToRoot is normally false, since a RecyclerView adds item views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWallpaperBinding>inflateInternal(inflater, R.layout.item_wallpaper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<ItemWallpaperBinding>inflateInternal(inflater, R.layout.item_wallpaper, null, false, component);
  }

  public static ItemWallpaperBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_wallpaper, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding's result to this class for the item_wallpaper layout id.
    return (ItemWallpaperBinding)bind(component, view, R.layout.item_wallpaper);
  }
}
