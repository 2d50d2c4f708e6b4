/*
 * Holds typed references to the eight views of the include_lifetime layout for the data binding
 * framework, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one, which passes
 * the layout id to ViewDataBinding. A subclass finds the views; this abstract type only stores
 * what its constructor receives.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albelio.ringtone.freewallpapers.freeringtone.R;

public abstract class IncludeLifetimeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLifetime;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final TextView tvDesLifetime;

  @NonNull
  public final TextView tvLifetime;

  @NonNull
  public final TextView tvPercentSalesLifetime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSalePrice;

  /**
   * Takes views that were already resolved, and stores each one unchanged in the final field of
   * the same name. A subclass must pass them in exactly this parameter order.
   */
  protected IncludeLifetimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLifetime, View line, LinearLayoutCompat main, TextView tvDesLifetime,
      TextView tvLifetime, TextView tvPercentSalesLifetime, TextView tvPrice, TextView tvSalePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLifetime = cbLifetime;
    this.line = line;
    this.main = main;
    this.tvDesLifetime = tvDesLifetime;
    this.tvLifetime = tvLifetime;
    this.tvPercentSalesLifetime = tvPercentSalesLifetime;
    this.tvPrice = tvPrice;
    this.tvSalePrice = tvSalePrice;
  }

  @NonNull
  public static IncludeLifetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLifetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.include_lifetime into root, attaching it only when
    // attachToRoot is true, and returns the binding the framework maps to that layout.
    return ViewDataBinding.<IncludeLifetimeBinding>inflateInternal(inflater, R.layout.include_lifetime, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLifetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLifetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached, and any layout params it
    // declares for a parent are not applied.
    return ViewDataBinding.<IncludeLifetimeBinding>inflateInternal(inflater, R.layout.include_lifetime, null, false, component);
  }

  public static IncludeLifetimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLifetimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework picks the binding by the layout id given here, so the cast holds only when the
    // view was inflated from include_lifetime.
    return (IncludeLifetimeBinding)bind(component, view, R.layout.include_lifetime);
  }
}
