/*
 * Shows a non-cancelable billing result dialog whose text comes either from a predefined Message
 * enum entry or from a free-form CustomMessage. The companion's show methods dismiss the previous
 * dialog, store the chosen message as JSON in the arguments under its class name, and remember the
 * new dialog in instance. When the view is ready, the arguments are parsed back, the labels and
 * button group are filled in, and the button clicks report to the hosting context's Listener
 * before dismissing. The lifecycle callbacks clear instance only when it still points at this
 * dialog.
 */
package com.albelio.ringtone.freewallpapers.freeringtone.ipa.view.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.albelio.ringtone.freewallpapers.freeringtone.R
import com.albelio.ringtone.freewallpapers.freeringtone.databinding.BillingAlertDialogBinding
import com.albelio.ringtone.freewallpapers.freeringtone.ipa.ktx.toJson
import com.albelio.ringtone.freewallpapers.freeringtone.main.view.tutorial.onbroading.onSingleClickListener
import kotlinx.parcelize.Parcelize

class BillingAlertDialog : DialogFragment(R.layout.billing_alert_dialog) {
    private var _binding: BillingAlertDialogBinding?=null

    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws on
     * the null _binding.
     */
    private val binding get() = _binding!!
    /**
     * Implemented by the host context rather than set directly; the overload that gets called
     * depends on which kind of message the dialog was opened with.
     */
    interface Listener {
        fun onOkClicked(message: Message)
        fun onOkClicked(message: CustomMessage)

    }

    /**
     * Entries with a messageNoticeResId show an extra notice line; it is null for the others, so
     * their notice view stays hidden.
     */
    enum class Message(
        @StringRes val titleResId: Int,
        @StringRes val messageResId: Int,
        @StringRes val messageNoticeResId: Int? = null,
    ) : Parcelable {
        SUCCESS_SUBS_WEEK(
            titleResId = R.string.billing_title_success,
            messageResId = R.string.billing_message_success,
            messageNoticeResId = R.string.billing_message_notice_success_weekly
        ),
        SUCCESS_SUBS_MONTH(
            titleResId = R.string.billing_title_success,
            messageResId = R.string.billing_message_success,
            messageNoticeResId = R.string.billing_message_notice_success_monthly
        ),
        SUCCESS_SUBS_YEAR(
            titleResId = R.string.billing_title_success,
            messageResId = R.string.billing_message_success,
            messageNoticeResId = R.string.billing_message_notice_success_yearly

        ),
        SUCCESS(
            titleResId = R.string.billing_title_success,
            messageResId = R.string.billing_message_success,
        ),
        ERROR(
            titleResId = R.string.billing_title_error,
            messageResId = R.string.billing_message_error,
        ),
        PENDING(
            titleResId = R.string.billing_title_pending,
            messageResId = R.string.billing_message_pending,
        ),
        SUBS_EXPIRES(
            titleResId = R.string.billing_title_expires,
            messageResId = R.string.billing_message_expires,
        ),
        PENDING_SUCCESS(
            titleResId = R.string.billing_title_pending_success,
            messageResId = R.string.billing_message_pending_success,
        ),
        PENDING_ERROR(
            titleResId = R.string.billing_title_pending_error,
            messageResId = R.string.billing_message_pending_error,
        ),
        ;

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only the constant's name is written, so createFromParcel can restore it with valueOf; an
         * unknown or null name throws there.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<Message> {
            override fun createFromParcel(parcel: Parcel): Message {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Message?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries title and content as literal strings instead of resource ids.
     */
    @Parcelize
    data class CustomMessage(
        val title: String,
        val content: String,
    ) : Parcelable

    /**
     * Stays null when the host context does not implement Listener, in which case the buttons only
     * dismiss.
     */
    private var listener: Listener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Theme_WallpaperAndRingtones_Dialog)
        // Back presses and outside touches do not close it, so the user has to choose one of the
        // buttons.
        isCancelable = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? Listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = BillingAlertDialogBinding.bind(view)
        fragmentViewOnReady()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Each parse is wrapped twice, so a missing argument, bad JSON or a Gson error all turn into
     * null instead of throwing.
     */
    private fun fragmentViewOnReady() {
        with(binding) {
            val message =
                runCatching {
                    arguments?.getString(Message::class.java.name)?.let {
                        runCatching { Gson().fromJson(it, Message::class.java) }.getOrNull()
                    }
                }.getOrNull()
            val customMessage =
                runCatching {
                    arguments?.getString(CustomMessage::class.java.name)?.let {
                        runCatching { Gson().fromJson(it, CustomMessage::class.java) }.getOrNull()
                    }
                }.getOrNull()

            // Only these two outcomes get the expires/cancel pair; every other message, and a
            // dialog with no parseable arguments, shows the normal OK group.
            val expireState = message == Message.SUBS_EXPIRES || message == Message.PENDING_ERROR
            expiresBtnGr.isVisible = expireState
            normalBtnGr.isVisible = !expireState

            // A Message takes precedence over a CustomMessage; if neither parsed, the title and
            // content are empty strings.
            titleTv.text = message?.titleResId?.let { getString(it) } ?: customMessage?.title ?: ""
            contentTv.text =
                message?.messageResId?.let { getString(it) } ?: customMessage?.content ?: ""
            contentNoticeTv.text =
                message?.messageNoticeResId?.let { getString(it) } ?: ""
            // For example SUCCESS_SUBS_MONTH fills the notice and keeps it visible, while ERROR
            // leaves it blank and hides it.
            contentNoticeTv.isGone = contentNoticeTv.text.isBlank()

            okBtn.onSingleClickListener {
                // If both arguments were somehow present, only the Message is reported; with
                // neither, nothing is reported but the dialog still closes.
                when {
                    message != null -> {
                        listener?.onOkClicked(message)
                    }
                    customMessage != null -> {
                        listener?.onOkClicked(customMessage)
                    }
                }
                dismiss()
            }

            // CustomMessage is never reported from this button, but that case always shows the
            // normal group anyway.
            expiresBtn.onSingleClickListener {
                when {
                    message != null -> {
                        listener?.onOkClicked(message)
                    }
                }
                dismiss()
            }

            // Closes without notifying the listener, so the host sees no choice.
            cancelBtn.onSingleClickListener {
                dismiss()
            }
        }
    }


    companion object {
        /**
         * Dismissing the old dialog first keeps at most one dialog from these methods on screen.
         */
        fun show(fragmentManager: FragmentManager, message: Message): BillingAlertDialog {
            instance?.dismiss()

            val dialog = BillingAlertDialog()
            instance = dialog

            val args = Bundle()
            // If serialization fails the Bundle stays empty, and the dialog opens with blank text
            // and the normal OK button.
            runCatching {
                args.putString(Message::class.java.name, message.toJson())
            }
            dialog.arguments = args
            // Both overloads use the same class-name tag, so a FragmentManager lookup finds
            // whichever was shown last.
            dialog.show(fragmentManager, BillingAlertDialog::class.java.name)
            return dialog
        }

        fun show(fragmentManager: FragmentManager, message: CustomMessage): BillingAlertDialog {
            instance?.dismiss()

            val dialog = BillingAlertDialog()
            instance = dialog

            val args = Bundle()
            runCatching {
                args.putString(CustomMessage::class.java.name, message.toJson())
            }
            dialog.arguments = args
            dialog.show(fragmentManager, BillingAlertDialog::class.java.name)
            return dialog
        }


        // The dialog currently on screen, dismissed before a new one is shown
        var instance: BillingAlertDialog? = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps a callback from an older dialog from clearing the reference to
        // a newer one shown after it.
        if (instance === this) instance = null
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (instance === this) instance = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (instance === this) instance = null
    }
}
