/*
 * Binds the bottom_dialog_wallpaper layout: a LinearLayout holding six TextView controls. inflate
 * creates the view tree and passes it to bind, which finds each TextView by id in field order and
 * builds the binding only when all six exist. The first id it cannot find ends binding with a
 * NullPointerException naming that id. Fields are final and set once through the private
 * constructor.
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

public final class BottomDialogWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSetContacts;

  @NonNull
  public final TextView btnSetDowndload;

  @NonNull
  public final TextView btnSetHomeAndLock;

  @NonNull
  public final TextView btnSetHomeScr;

  @NonNull
  public final TextView btnSetLockScr;

  private BottomDialogWallpaperBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSetContacts, @NonNull TextView btnSetDowndload,
      @NonNull TextView btnSetHomeAndLock, @NonNull TextView btnSetHomeScr,
      @NonNull TextView btnSetLockScr) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSetContacts = btnSetContacts;
    this.btnSetDowndload = btnSetDowndload;
    this.btnSetHomeAndLock = btnSetHomeAndLock;
    this.btnSetHomeScr = btnSetHomeScr;
    this.btnSetLockScr = btnSetLockScr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params; addView
    // attaches explicitly and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_dialog_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogWallpaperBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so that the code after the labeled block knows which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // Each result is cast to TextView on assignment; a view with this id of an incompatible
      // class throws ClassCastException rather than breaking out.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSetContacts;
      TextView btnSetContacts = ViewBindings.findChildViewById(rootView, id);
      if (btnSetContacts == null) {
        break missingId;
      }

      id = R.id.btnSetDowndload;
      TextView btnSetDowndload = ViewBindings.findChildViewById(rootView, id);
      if (btnSetDowndload == null) {
        break missingId;
      }

      id = R.id.btnSetHomeAndLock;
      TextView btnSetHomeAndLock = ViewBindings.findChildViewById(rootView, id);
      if (btnSetHomeAndLock == null) {
        break missingId;
      }

      id = R.id.btnSetHomeScr;
      TextView btnSetHomeScr = ViewBindings.findChildViewById(rootView, id);
      if (btnSetHomeScr == null) {
        break missingId;
      }

      id = R.id.btnSetLockScr;
      TextView btnSetLockScr = ViewBindings.findChildViewById(rootView, id);
      if (btnSetLockScr == null) {
        break missingId;
      }

      // The root is cast only once every lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new BottomDialogWallpaperBinding((LinearLayout) rootView, btnCancel, btnSetContacts,
          btnSetDowndload, btnSetHomeAndLock, btnSetHomeScr, btnSetLockScr);
    }
    // Example: if btnSetHomeScr is the only absent view, the four earlier lookups succeed, id is
    // R.id.btnSetHomeScr here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
