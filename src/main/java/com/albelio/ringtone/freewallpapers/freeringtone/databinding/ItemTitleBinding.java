/*
 * Holds typed references to the item_title layout: a LinearLayout root and one TextView. bind
 * looks up only the TextView by id and reuses the root as viewTitle. Binding therefore fails only
 * when that TextView is missing or the root is not a LinearLayout.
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

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTitle;

  @NonNull
  public final LinearLayout viewTitle;

  private ItemTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView btnTitle,
      @NonNull LinearLayout viewTitle) {
    this.rootView = rootView;
    this.btnTitle = btnTitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the row itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    int id = R.id.btnTitle;
    TextView btnTitle = ViewBindings.findChildViewById(rootView, id);
    if (btnTitle == null) {
      // Only one lookup can fail, so the error is raised here directly and no labelled block is
      // needed.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // viewTitle and the root are the same object, so a change through either reference affects
    // that one view.
    LinearLayout viewTitle = (LinearLayout) rootView;

    return new ItemTitleBinding((LinearLayout) rootView, btnTitle, viewTitle);
  }
}
