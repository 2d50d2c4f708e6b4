/*
 * Holds typed references to the item_ringtone_fav layout: a LinearLayout root with play and pause
 * image views, one TextView and an inner LinearLayout. Both inflate overloads inflate the layout
 * unattached, optionally add it to the parent, and pass it to bind. bind resolves the four
 * children by id or throws naming the first one that is missing.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.ringtone.freewallpapers.freeringtone.R;

public final class ItemRingtoneFavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnPause;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final TextView tvRingtone;

  @NonNull
  public final LinearLayout viewRingtone;

  private ItemRingtoneFavBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnPause, @NonNull AppCompatImageView btnPlay,
      @NonNull TextView tvRingtone, @NonNull LinearLayout viewRingtone) {
    this.rootView = rootView;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.tvRingtone = tvRingtone;
    this.viewRingtone = viewRingtone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRingtoneFavBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the row gets no layout params from a parent and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRingtoneFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return the parent, so attachment happens separately and
    // bind always sees the row root.
    View root = inflater.inflate(R.layout.item_ringtone_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRingtoneFavBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets a break carry the missing view's id to the error path.
    // For example, a layout lacking tvRingtone fails there even if viewRingtone exists.
    missingId: {
      id = R.id.btnPause;
      AppCompatImageView btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      AppCompatImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.tvRingtone;
      TextView tvRingtone = ViewBindings.findChildViewById(rootView, id);
      if (tvRingtone == null) {
        break missingId;
      }

      id = R.id.viewRingtone;
      LinearLayout viewRingtone = ViewBindings.findChildViewById(rootView, id);
      if (viewRingtone == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails this cast.
      return new ItemRingtoneFavBinding((LinearLayout) rootView, btnPause, btnPlay, tvRingtone,
          viewRingtone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
