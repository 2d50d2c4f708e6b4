/*
 * Binds the billing_alert_dialog layout: a ConstraintLayout root with a title, two text views,
 * three MaterialButtons and two nested ConstraintLayout button groups. inflate produces the view
 * tree, and bind resolves all eight children by id before it builds the object, so a returned
 * instance has every field set. The first id that bind cannot find stops binding with a
 * NullPointerException that names it.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.albelio.ringtone.freewallpapers.freeringtone.R;

public final class BillingAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final AppCompatTextView contentNoticeTv;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final MaterialButton expiresBtn;

  /**
   * Both button groups are held as plain ConstraintLayouts, and bind requires each of them, so
   * every version of this layout must contain both.
   */
  @NonNull
  public final ConstraintLayout expiresBtnGr;

  @NonNull
  public final ConstraintLayout normalBtnGr;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final AppCompatTextView titleTv;

  private BillingAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelBtn, @NonNull AppCompatTextView contentNoticeTv,
      @NonNull AppCompatTextView contentTv, @NonNull MaterialButton expiresBtn,
      @NonNull ConstraintLayout expiresBtnGr, @NonNull ConstraintLayout normalBtnGr,
      @NonNull MaterialButton okBtn, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.contentNoticeTv = contentNoticeTv;
    this.contentTv = contentTv;
    this.expiresBtn = expiresBtn;
    this.expiresBtnGr = expiresBtnGr;
    this.normalBtnGr = normalBtnGr;
    this.okBtn = okBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a given parent only supplies layout params, and the addView
    // below does the attaching. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.billing_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingAlertDialogBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so that, after a break, the message names the first absent
    // view.
    int id;
    missingId: {
      // Lookups run in field order starting with cancel_btn; when several views are absent, this
      // order decides which id gets reported.
      id = R.id.cancel_btn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.content_notice_tv;
      AppCompatTextView contentNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (contentNoticeTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      AppCompatTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.expires_btn;
      MaterialButton expiresBtn = ViewBindings.findChildViewById(rootView, id);
      if (expiresBtn == null) {
        break missingId;
      }

      id = R.id.expires_btn_gr;
      ConstraintLayout expiresBtnGr = ViewBindings.findChildViewById(rootView, id);
      if (expiresBtnGr == null) {
        break missingId;
      }

      id = R.id.normal_btn_gr;
      ConstraintLayout normalBtnGr = ViewBindings.findChildViewById(rootView, id);
      if (normalBtnGr == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      MaterialButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new BillingAlertDialogBinding((ConstraintLayout) rootView, cancelBtn,
          contentNoticeTv, contentTv, expiresBtn, expiresBtnGr, normalBtnGr, okBtn, titleTv);
    }
    // Example: if cancel_btn exists but content_notice_tv does not, id holds
    // R.id.content_notice_tv here and the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
