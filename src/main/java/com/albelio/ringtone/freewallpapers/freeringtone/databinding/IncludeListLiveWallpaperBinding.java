/*
 * Gives typed access to the back button and the RecyclerView in the include_list_live_wallpaper
 * layout, whose root is a LinearLayout. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent when asked, then call bind. bind looks up each required child
 * by id and builds the binding. A missing child makes bind throw instead of returning a partial
 * binding.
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

public final class IncludeListLiveWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RecyclerView srcFavLiveWallpaper;

  private IncludeListLiveWallpaperBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull RecyclerView srcFavLiveWallpaper) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.srcFavLiveWallpaper = srcFavLiveWallpaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeListLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeListLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; the view is
    // added separately below. Passing attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.include_list_live_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeListLiveWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view that
    // was not found.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.srcFavLiveWallpaper;
      RecyclerView srcFavLiveWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (srcFavLiveWallpaper == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new IncludeListLiveWallpaperBinding((LinearLayout) rootView, btnBack,
          srcFavLiveWallpaper);
    }
    // Turns the numeric id into its full resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
