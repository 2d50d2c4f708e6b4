/*
 * Binds the include_list_wallpaper layout: a LinearLayout root with a back button and a wallpaper
 * RecyclerView. The inflate overloads inflate the layout detached, attach it to the parent on
 * request and pass the root to bind. bind checks each child in order and builds the binding only
 * if both exist. Otherwise it throws a NullPointerException naming the missing id.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.ringtone.freewallpapers.freeringtone.R;

public final class IncludeListWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RecyclerView srcFavWallpaper;

  private IncludeListWallpaperBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull RecyclerView srcFavWallpaper) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.srcFavWallpaper = srcFavWallpaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeListWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeListWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because addView below does the attaching; the
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_list_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeListWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and drops to the error path with id set to
    // the child that failed.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.srcFavWallpaper;
      RecyclerView srcFavWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (srcFavWallpaper == null) {
        break missingId;
      }

      // Assumes the given view is the layout's LinearLayout root; a view of another type throws
      // ClassCastException here.
      return new IncludeListWallpaperBinding((LinearLayout) rootView, btnBack, srcFavWallpaper);
    }
    // getResourceName gives the full name of the id, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
