/*
 * Holds typed references to the item_ringtone layout: a LinearLayout root, play and pause image
 * views, three TextViews and an inner LinearLayout. Callers inflate through either inflate
 * overload or pass an inflated view to bind. bind looks up the six children in a fixed order and
 * either returns a binding holding all of them or throws for the first one it cannot find.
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

public final class ItemRingtoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnPause;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout viewRingtone;

  private ItemRingtoneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnPause, @NonNull AppCompatImageView btnPlay,
      @NonNull TextView tvName, @NonNull TextView tvSize, @NonNull TextView tvTime,
      @NonNull LinearLayout viewRingtone) {
    this.rootView = rootView;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.viewRingtone = viewRingtone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching separately keeps the inflated row as
    // the view passed to bind, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRingtoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declared order and stop at the first null, and id always holds the id just
    // searched. So if btnPlay and tvName are both missing, only btnPlay is named in the message.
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewRingtone;
      LinearLayout viewRingtone = ViewBindings.findChildViewById(rootView, id);
      if (viewRingtone == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemRingtoneBinding((LinearLayout) rootView, btnPause, btnPlay, tvName, tvSize,
          tvTime, viewRingtone);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
