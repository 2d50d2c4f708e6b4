/*
 * Gives typed access to the two RecyclerViews of the fragment_ringtones layout. All static
 * factories end in ViewDataBinding's inflateInternal or bind with that layout id. The
 * non-deprecated overloads supply DataBindingUtil's default component.
 * FragmentRingtonesBindingImpl supplies the constructor that fills the fields.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albelio.ringtone.freewallpapers.freeringtone.R;

public abstract class FragmentRingtonesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvRingtones;

  @NonNull
  public final RecyclerView rcvTitle;

  /**
   * The parameters come in the order rcvRingtones then rcvTitle, and FragmentRingtonesBindingImpl
   * passes its slots in that order rather than in slot order.
   */
  protected FragmentRingtonesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvRingtones, RecyclerView rcvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvRingtones = rcvRingtones;
    this.rcvTitle = rcvTitle;
  }

  @NonNull
  public static FragmentRingtonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingtonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRingtonesBinding>inflateInternal(inflater, R.layout.fragment_ringtones, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRingtonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRingtonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is detached and gets no parent layout
    // params.
    return ViewDataBinding.<FragmentRingtonesBinding>inflateInternal(inflater, R.layout.fragment_ringtones, null, false, component);
  }

  public static FragmentRingtonesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRingtonesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this class for the
    // fragment_ringtones layout id.
    return (FragmentRingtonesBinding)bind(component, view, R.layout.fragment_ringtones);
  }
}
