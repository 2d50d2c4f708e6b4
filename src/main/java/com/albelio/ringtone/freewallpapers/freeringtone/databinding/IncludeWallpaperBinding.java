/*
 * Holds typed references to the views of the include_wallpaper layout: a ConstraintLayout root, a
 * RecyclerView and a TextView. Both inflate overloads end in bind, which finds each child by id
 * and fails at the first one that is absent.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.ringtone.freewallpapers.freeringtone.R;

public final class IncludeWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvWallpaperFav;

  @NonNull
  public final TextView tvSeeMore;

  private IncludeWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvWallpaperFav, @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.rcvWallpaperFav = rcvWallpaperFav;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached still lets the parent supply layout params, but it returns the new root
    // instead of the parent, so bind gets the right view. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves id naming the view that
    // was not found. For example, a missing tvSeeMore puts its resource name in the message.
    missingId: {
      id = R.id.rcvWallpaperFav;
      RecyclerView rcvWallpaperFav = ViewBindings.findChildViewById(rootView, id);
      if (rcvWallpaperFav == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new IncludeWallpaperBinding((ConstraintLayout) rootView, rcvWallpaperFav, tvSeeMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
