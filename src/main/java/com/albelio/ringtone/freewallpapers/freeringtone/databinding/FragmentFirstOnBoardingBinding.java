/*
 * Declares the typed reference for the fragment_first_on_boarding layout under the data binding
 * library: a single FrameLayout field named main, set once by the constructor. The static inflate
 * and bind overloads all create instances through ViewDataBinding with this layout's id. When no
 * component is given, they use DataBindingUtil.getDefaultComponent().
 */
package com.albelio.ringtone.freewallpapers.freeringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albelio.ringtone.freewallpapers.freeringtone.R;

public abstract class FragmentFirstOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout main;

  protected FragmentFirstOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
  }

  @NonNull
  public static FragmentFirstOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that both inflate overloads take the same path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFirstOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the library unchanged; only the layout id is fixed here.
    return ViewDataBinding.<FragmentFirstOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_first_on_boarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFirstOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the overload above but with no parent, so the root comes back detached.
    return ViewDataBinding.<FragmentFirstOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_first_on_boarding, null, false, component);
  }

  public static FragmentFirstOnBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this type.
    return (FragmentFirstOnBoardingBinding)bind(component, view, R.layout.fragment_first_on_boarding);
  }
}
