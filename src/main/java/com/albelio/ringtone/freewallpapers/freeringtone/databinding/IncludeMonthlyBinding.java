/*
 * Holds typed references to the eight views of the include_monthly layout for the data binding
 * framework, and provides static factories that inflate the layout or bind a view already inflated
 * from it. Each overload without a component gets DataBindingUtil's default component and forwards
 * to the form that takes one. That form hands R.layout.include_monthly to ViewDataBinding. A
 * subclass resolves the views; this abstract type only keeps the ones its constructor is given.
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

public abstract class IncludeMonthlyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbMonthly;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final TextView tvDesMonthly;

  @NonNull
  public final TextView tvPercentSalesMonthly;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final TextView tvTitleMonthly;

  /**
   * Stores each argument unchanged in its matching final field; a subclass must supply the views
   * in this exact order, with tvTitleMonthly last.
   */
  protected IncludeMonthlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbMonthly, View line, LinearLayoutCompat main, TextView tvDesMonthly,
      TextView tvPercentSalesMonthly, TextView tvPrice, TextView tvSalePrice,
      TextView tvTitleMonthly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbMonthly = cbMonthly;
    this.line = line;
    this.main = main;
    this.tvDesMonthly = tvDesMonthly;
    this.tvPercentSalesMonthly = tvPercentSalesMonthly;
    this.tvPrice = tvPrice;
    this.tvSalePrice = tvSalePrice;
    this.tvTitleMonthly = tvTitleMonthly;
  }

  @NonNull
  public static IncludeMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding registered for include_monthly.
    return ViewDataBinding.<IncludeMonthlyBinding>inflateInternal(inflater, R.layout.include_monthly, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root view unattached, so any layout params it declares for
    // a parent are not applied.
    return ViewDataBinding.<IncludeMonthlyBinding>inflateInternal(inflater, R.layout.include_monthly, null, false, component);
  }

  public static IncludeMonthlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMonthlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework resolves the binding from the layout id passed here, so the cast holds only
    // for views inflated from include_monthly.
    return (IncludeMonthlyBinding)bind(component, view, R.layout.include_monthly);
  }
}
