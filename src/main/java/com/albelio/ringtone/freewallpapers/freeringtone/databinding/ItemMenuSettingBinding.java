/*
 * Declares the six LinearLayout rows of the item_menu_setting layout as final fields of a
 * data-binding object and leaves the view lookup to a concrete subclass. The public inflate and
 * bind overloads fill in DataBindingUtil.getDefaultComponent(). They then forward to the
 * deprecated overloads that take an explicit component, which hand R.layout.item_menu_setting to
 * the ViewDataBinding helpers.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albelio.ringtone.freewallpapers.freeringtone.R;

public abstract class ItemMenuSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnFeedback;

  @NonNull
  public final LinearLayout btnMoreApp;

  @NonNull
  public final LinearLayout btnPrivacyPolicy;

  @NonNull
  public final LinearLayout btnRateApp;

  @NonNull
  public final LinearLayout btnSetting;

  @NonNull
  public final LinearLayout btnShareApp;

  protected ItemMenuSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnFeedback, LinearLayout btnMoreApp, LinearLayout btnPrivacyPolicy,
      LinearLayout btnRateApp, LinearLayout btnSetting, LinearLayout btnShareApp) {
    // ViewDataBinding keeps the root and the component, while the six rows are stored only by this
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeedback = btnFeedback;
    this.btnMoreApp = btnMoreApp;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRateApp = btnRateApp;
    this.btnSetting = btnSetting;
    this.btnShareApp = btnShareApp;
  }

  @NonNull
  public static ItemMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default component. root provides layout params whether or not the
    // view is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding made for the inflated layout, not the view, so callers reach the rows
    // through its fields.
    return ViewDataBinding.<ItemMenuSettingBinding>inflateInternal(inflater, R.layout.item_menu_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root stays detached until the caller adds it.
    return ViewDataBinding.<ItemMenuSettingBinding>inflateInternal(inflater, R.layout.item_menu_setting, null, false, component);
  }

  public static ItemMenuSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class, so the view given should be the
    // root inflated from item_menu_setting.
    return (ItemMenuSettingBinding)bind(component, view, R.layout.item_menu_setting);
  }
}
