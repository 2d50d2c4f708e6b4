/*
 * Holds typed references to the views of the activity_test_rom_dbactivity layout: a LinearLayout
 * root with nine buttons and one text view. Callers get an instance from inflate, which builds the
 * view tree and passes it to bind, or they call bind directly on a tree inflated elsewhere. bind
 * looks up every child by id before it calls the constructor, so a returned binding never holds a
 * null field. All fields are final and are set once in the private constructor.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.ringtone.freewallpapers.freeringtone.R;

public final class ActivityTestRomDbactivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and to main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAddLiveWallpaper;

  @NonNull
  public final Button buttonAddRingtone;

  @NonNull
  public final Button buttonAddWallpaper;

  @NonNull
  public final Button buttonDeleteLiveWallpaper;

  @NonNull
  public final Button buttonDeleteRingtone;

  @NonNull
  public final Button buttonDeleteWallpaper;

  @NonNull
  public final Button buttonGetLiveWallpaper;

  @NonNull
  public final Button buttonGetRingtone;

  @NonNull
  public final Button buttonGetWallpaper;

  /**
   * Not looked up by id: bind casts the root view itself, so main and getRoot() refer to one
   * object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what keeps the
   * NonNull annotations true.
   */
  private ActivityTestRomDbactivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAddLiveWallpaper, @NonNull Button buttonAddRingtone,
      @NonNull Button buttonAddWallpaper, @NonNull Button buttonDeleteLiveWallpaper,
      @NonNull Button buttonDeleteRingtone, @NonNull Button buttonDeleteWallpaper,
      @NonNull Button buttonGetLiveWallpaper, @NonNull Button buttonGetRingtone,
      @NonNull Button buttonGetWallpaper, @NonNull LinearLayout main, @NonNull TextView textView) {
    this.rootView = rootView;
    this.buttonAddLiveWallpaper = buttonAddLiveWallpaper;
    this.buttonAddRingtone = buttonAddRingtone;
    this.buttonAddWallpaper = buttonAddWallpaper;
    this.buttonDeleteLiveWallpaper = buttonDeleteLiveWallpaper;
    this.buttonDeleteRingtone = buttonDeleteRingtone;
    this.buttonDeleteWallpaper = buttonDeleteWallpaper;
    this.buttonGetLiveWallpaper = buttonGetLiveWallpaper;
    this.buttonGetRingtone = buttonGetRingtone;
    this.buttonGetWallpaper = buttonGetWallpaper;
    this.main = main;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestRomDbactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no parent layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestRomDbactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params; attaching
    // is done by addView below so that bind receives the inflated root itself. parent must be
    // non-null whenever attachToParent is true, or the addView call throws.
    View root = inflater.inflate(R.layout.activity_test_rom_dbactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestRomDbactivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; when a lookup fails, the break leaves it set to the
    // first absent view, which the error message then names.
    int id;
    // Every path through this labeled block either returns a binding or breaks out to the throw
    // after it, so no lookup failure can be skipped.
    missingId: {
      id = R.id.buttonAddLiveWallpaper;
      // findChildViewById searches the descendants of rootView; the result is cast to Button on
      // assignment, so a view with this id but of another class throws ClassCastException instead
      // of breaking.
      Button buttonAddLiveWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddLiveWallpaper == null) {
        break missingId;
      }

      id = R.id.buttonAddRingtone;
      Button buttonAddRingtone = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddRingtone == null) {
        break missingId;
      }

      id = R.id.buttonAddWallpaper;
      Button buttonAddWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddWallpaper == null) {
        break missingId;
      }

      id = R.id.buttonDeleteLiveWallpaper;
      Button buttonDeleteLiveWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteLiveWallpaper == null) {
        break missingId;
      }

      id = R.id.buttonDeleteRingtone;
      Button buttonDeleteRingtone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteRingtone == null) {
        break missingId;
      }

      id = R.id.buttonDeleteWallpaper;
      Button buttonDeleteWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteWallpaper == null) {
        break missingId;
      }

      id = R.id.buttonGetLiveWallpaper;
      Button buttonGetLiveWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetLiveWallpaper == null) {
        break missingId;
      }

      id = R.id.buttonGetRingtone;
      Button buttonGetRingtone = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetRingtone == null) {
        break missingId;
      }

      id = R.id.buttonGetWallpaper;
      Button buttonGetWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetWallpaper == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a LinearLayout throws
      // ClassCastException here, after the nine button checks but before textView is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ActivityTestRomDbactivityBinding((LinearLayout) rootView, buttonAddLiveWallpaper,
          buttonAddRingtone, buttonAddWallpaper, buttonDeleteLiveWallpaper, buttonDeleteRingtone,
          buttonDeleteWallpaper, buttonGetLiveWallpaper, buttonGetRingtone, buttonGetWallpaper,
          main, textView);
    }
    // Example: if the three add buttons exist but buttonDeleteLiveWallpaper does not, id still
    // equals R.id.buttonDeleteLiveWallpaper here, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly rather than returning null, so a layout without a required view is caught at
    // bind time and not at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
