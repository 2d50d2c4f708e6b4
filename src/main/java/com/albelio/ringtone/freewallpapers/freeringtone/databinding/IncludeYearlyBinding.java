/*
 * Exposes the eight views of the include_yearly layout as final fields of a data-binding object,
 * while a concrete subclass does the view lookup. Every inflate and bind overload ends in a
 * ViewDataBinding helper keyed on R.layout.include_yearly. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so the two paths differ only in which
 * binding component is used.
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

public abstract class IncludeYearlyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbYearly;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final TextView tvDesYearly;

  @NonNull
  public final TextView tvPercentSalesYearly;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvTitleYearly;

  /**
   * Called only from a subclass, which supplies views it has already found in the inflated tree.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected IncludeYearlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbYearly, View line, LinearLayoutCompat main, TextView tvDesYearly,
      TextView tvPercentSalesYearly, TextView tvPrice, TextView tvSalePrice,
      TextView tvTitleYearly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbYearly = cbYearly;
    this.line = line;
    this.main = main;
    this.tvDesYearly = tvDesYearly;
    this.tvPercentSalesYearly = tvPercentSalesYearly;
    this.tvPrice = tvPrice;
    this.tvSalePrice = tvSalePrice;
    this.tvTitleYearly = tvTitleYearly;
  }

  @NonNull
  public static IncludeYearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so callers need not hold
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeYearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it rather than the
    // view. root and attachToRoot keep their LayoutInflater meaning, so root supplies layout
    // params even when the view is not attached.
    return ViewDataBinding.<IncludeYearlyBinding>inflateInternal(inflater, R.layout.include_yearly, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeYearlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeYearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the returned tree has no parent until the caller adds it.
    return ViewDataBinding.<IncludeYearlyBinding>inflateInternal(inflater, R.layout.include_yearly, null, false, component);
  }

  public static IncludeYearlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeYearlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view, so the view
    // should be a root inflated from include_yearly.
    return (IncludeYearlyBinding)bind(component, view, R.layout.include_yearly);
  }
}
