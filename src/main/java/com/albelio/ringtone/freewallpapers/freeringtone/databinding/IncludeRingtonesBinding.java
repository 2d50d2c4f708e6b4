/*
 * Binds the include_ringtones layout, a LinearLayout root holding a ringtone RecyclerView and a
 * see-more TextView. The inflate overloads inflate the layout unattached, add it to the parent on
 * request and pass the root to bind. bind looks up the two children in order and builds the
 * binding only when both exist. Otherwise it throws with the missing child's resource name.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.ringtone.freewallpapers.freeringtone.R;

public final class IncludeRingtonesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvRingtonesFav;

  @NonNull
  public final TextView tvSeeMore;

  private IncludeRingtonesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvRingtonesFav, @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.rcvRingtonesFav = rcvRingtonesFav;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRingtonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRingtonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because addView below does the attaching; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.include_ringtones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRingtonesBinding bind(@NonNull View rootView) {
    int id;
    // rcvRingtonesFav is looked up first, so when both children are absent, id names it after the
    // break.
    missingId: {
      id = R.id.rcvRingtonesFav;
      RecyclerView rcvRingtonesFav = ViewBindings.findChildViewById(rootView, id);
      if (rcvRingtonesFav == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // The given view must be a LinearLayout; any other type throws ClassCastException.
      return new IncludeRingtonesBinding((LinearLayout) rootView, rcvRingtonesFav, tvSeeMore);
    }
    // The resource name is looked up only when a child is missing, and it forms the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
