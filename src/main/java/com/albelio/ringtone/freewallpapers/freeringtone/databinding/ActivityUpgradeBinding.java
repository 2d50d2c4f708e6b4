/*
 * Binds the activity_upgrade layout: a ScrollView holding a close image, an upgrade control, three
 * included sections, a description and three text links. inflate creates the tree and hands it to
 * bind, which finds each child by id in field order and throws on the first one it cannot find.
 * Each included section is wrapped in its own binding class, built from the included root view, so
 * its inner views are reached through iclLifetime, iclMonthly and iclYearly. All fields are final
 * and set once in the private constructor.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albelio.ringtone.freewallpapers.freeringtone.R;

public final class ActivityUpgradeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView btnUpgradePremium;

  /**
   * Nested binding that IncludeLifetimeBinding.bind builds from the view found under
   * R.id.iclLifetime.
   */
  @NonNull
  public final IncludeLifetimeBinding iclLifetime;

  @NonNull
  public final IncludeMonthlyBinding iclMonthly;

  @NonNull
  public final IncludeYearlyBinding iclYearly;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final AppCompatTextView tvDesIAP;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTermsOfUse;

  private ActivityUpgradeBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView btnClose, @NonNull TextView btnUpgradePremium,
      @NonNull IncludeLifetimeBinding iclLifetime, @NonNull IncludeMonthlyBinding iclMonthly,
      @NonNull IncludeYearlyBinding iclYearly, @NonNull ScrollView main,
      @NonNull AppCompatTextView tvDesIAP, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvRestore, @NonNull TextView tvTermsOfUse) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUpgradePremium = btnUpgradePremium;
    this.iclLifetime = iclLifetime;
    this.iclMonthly = iclMonthly;
    this.iclYearly = iclYearly;
    this.main = main;
    this.tvDesIAP = tvDesIAP;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRestore = tvRestore;
    this.tvTermsOfUse = tvTermsOfUse;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a given parent only supplies layout params, and addView
    // attaches the root explicitly. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that the throw after the block can name the first view
    // it did not find.
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnUpgradePremium;
      TextView btnUpgradePremium = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradePremium == null) {
        break missingId;
      }

      id = R.id.iclLifetime;
      // Found as a plain View because only its presence is checked here; the typed views inside it
      // are resolved by the nested bind call below.
      View iclLifetime = ViewBindings.findChildViewById(rootView, id);
      if (iclLifetime == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; any exception it
      // throws propagates out of this bind unchanged.
      IncludeLifetimeBinding binding_iclLifetime = IncludeLifetimeBinding.bind(iclLifetime);

      id = R.id.iclMonthly;
      View iclMonthly = ViewBindings.findChildViewById(rootView, id);
      if (iclMonthly == null) {
        break missingId;
      }
      IncludeMonthlyBinding binding_iclMonthly = IncludeMonthlyBinding.bind(iclMonthly);

      id = R.id.iclYearly;
      View iclYearly = ViewBindings.findChildViewById(rootView, id);
      if (iclYearly == null) {
        break missingId;
      }
      IncludeYearlyBinding binding_iclYearly = IncludeYearlyBinding.bind(iclYearly);

      // Cast, not searched: a root that is not a ScrollView throws ClassCastException here, after
      // the three includes are bound and before tvDesIAP is checked.
      ScrollView main = (ScrollView) rootView;

      id = R.id.tvDesIAP;
      AppCompatTextView tvDesIAP = ViewBindings.findChildViewById(rootView, id);
      if (tvDesIAP == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvRestore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      return new ActivityUpgradeBinding((ScrollView) rootView, btnClose, btnUpgradePremium,
          binding_iclLifetime, binding_iclMonthly, binding_iclYearly, main, tvDesIAP,
          tvPrivacyPolicy, tvRestore, tvTermsOfUse);
    }
    // Example: if all three includes exist but tvRestore does not, id holds R.id.tvRestore at the
    // break, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
