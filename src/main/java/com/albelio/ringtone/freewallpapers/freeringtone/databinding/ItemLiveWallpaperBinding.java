/*
 * Holds typed references to the item_live_wallpaper layout: a CardView root with an image view and
 * a TextView. Both inflate overloads pass the inflated root to bind, which finds each child by id
 * and throws if one is missing.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.ringtone.freewallpapers.freeringtone.R;

public final class ItemLiveWallpaperBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgWallpaper;

  @NonNull
  public final TextView tvFavorite;

  private ItemLiveWallpaperBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgWallpaper, @NonNull TextView tvFavorite) {
    this.rootView = rootView;
    this.imgWallpaper = imgWallpaper;
    this.tvFavorite = tvFavorite;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below keeps the returned view as the card itself. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the absent view. For example,
    // if imgWallpaper is found but tvFavorite is absent, the message names tvFavorite.
    missingId: {
      id = R.id.imgWallpaper;
      AppCompatImageView imgWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaper == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemLiveWallpaperBinding((CardView) rootView, imgWallpaper, tvFavorite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
