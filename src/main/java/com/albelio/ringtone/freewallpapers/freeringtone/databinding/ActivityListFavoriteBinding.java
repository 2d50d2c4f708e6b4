/*
 * Gives typed entry points to the activity_list_favorite layout under the data binding library,
 * and exposes no child views of its own. Each inflate and bind overload leads to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() in its place.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albelio.ringtone.freewallpapers.freeringtone.R;

public abstract class ActivityListFavoriteBinding extends ViewDataBinding {
  protected ActivityListFavoriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityListFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that this overload and the component overload follow the
    // same path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and builds the binding instance, which comes back typed as
    // this class.
    return ViewDataBinding.<ActivityListFavoriteBinding>inflateInternal(inflater, R.layout.activity_list_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned unattached.
    return ViewDataBinding.<ActivityListFavoriteBinding>inflateInternal(inflater, R.layout.activity_list_favorite, null, false, component);
  }

  public static ActivityListFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, and the cast narrows it to this layout's type.
    return (ActivityListFavoriteBinding)bind(component, view, R.layout.activity_list_favorite);
  }
}
