/*
 * Wraps the include_progress_bar layout, whose root is a LinearLayoutCompat, and exposes only that
 * root because no child is looked up. inflate inflates the layout detached, adds it to the parent
 * if asked, and calls bind, which only checks for null and casts.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.albelio.ringtone.freewallpapers.freeringtone.R;

public final class IncludeProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private IncludeProgressBarBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProgressBarBinding bind(@NonNull View rootView) {
    // With no children to find, a null view is the only case bind checks for, and it throws
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayoutCompat.
    return new IncludeProgressBarBinding((LinearLayoutCompat) rootView);
  }
}
