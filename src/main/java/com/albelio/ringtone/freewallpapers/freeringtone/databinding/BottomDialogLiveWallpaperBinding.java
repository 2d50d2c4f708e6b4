/*
 * Binds the bottom_dialog_live_wallpaper layout: a LinearLayout holding three TextView controls.
 * inflate builds the tree and delegates to bind, which looks up the three views by id in order. It
 * returns a binding only when all three are found; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.ringtone.freewallpapers.freeringtone.R;

public final class BottomDialogLiveWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSetDowndload;

  @NonNull
  public final TextView btnSetLiveWallpaper;

  private BottomDialogLiveWallpaperBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSetDowndload,
      @NonNull TextView btnSetLiveWallpaper) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSetDowndload = btnSetDowndload;
    this.btnSetLiveWallpaper = btnSetLiveWallpaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent by hand when asked; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.bottom_dialog_live_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogLiveWallpaperBinding bind(@NonNull View rootView) {
    // Left equal to the failing id when the block is exited by break.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSetDowndload;
      TextView btnSetDowndload = ViewBindings.findChildViewById(rootView, id);
      if (btnSetDowndload == null) {
        break missingId;
      }

      id = R.id.btnSetLiveWallpaper;
      TextView btnSetLiveWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (btnSetLiveWallpaper == null) {
        break missingId;
      }

      // The root is cast after all three lookups; a root that is not a LinearLayout throws
      // ClassCastException here rather than the NullPointerException below.
      return new BottomDialogLiveWallpaperBinding((LinearLayout) rootView, btnCancel,
          btnSetDowndload, btnSetLiveWallpaper);
    }
    // Example: if btnCancel is found but btnSetDowndload is not, id is R.id.btnSetDowndload here
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
