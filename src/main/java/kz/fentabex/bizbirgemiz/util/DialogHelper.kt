/*
 * Builds and shows AlertDialogs from a DialogInstance, which gathers everything one dialog needs.
 * The second constructor resolves the message resource with getString at construction time. Either
 * way, showDialog receives the message as a ready String.
 */
package kz.fentabex.bizbirgemiz.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog

object DialogHelper {

    /**
     * What one dialog shows: the title and button texts are string resources, the message a
     * resource or a ready text. positiveButtonFunction runs when the positive button is pressed;
     * the optional negative button only closes the dialog.
     */
    class DialogInstance(
        val context: Activity,
        val title: Int,
        val message: String,
        val positiveButton: Int,
        val negativeButton: Int? = null,
        val cancelable: Boolean? = true,
        val positiveButtonFunction: () -> Unit = {}
    ) {
        constructor(
            context: Activity,
            title: Int,
            message: Int,
            positiveButton: Int,
            negativeButton: Int? = null,
            cancelable: Boolean? = true,
            positiveButtonFunction: () -> Unit = {}
        ) : this(
            context,
            title,
            context.getString(message),
            positiveButton,
            negativeButton,
            cancelable,
            positiveButtonFunction
        )
    }

    /**
     * Builds the AlertDialog for the instance, shows it and returns it.
     */
    fun showDialog(dialogInstance: DialogInstance): AlertDialog {
        // A null cancelable counts as true. AlertDialog closes itself after a button click, so
        // positiveButtonFunction does not need to dismiss it.
        val builder = AlertDialog.Builder(dialogInstance.context)
            .setTitle(dialogInstance.title)
            .setMessage(dialogInstance.message)
            .setCancelable(dialogInstance.cancelable ?: true)
            .setPositiveButton(dialogInstance.positiveButton) { _, _ ->
                dialogInstance.positiveButtonFunction()
            }
        // The negative button only closes the dialog.
        dialogInstance.negativeButton?.let { negativeButton ->
            builder.setNegativeButton(negativeButton, null)
        }
        // show() must run on the main thread while the context activity is alive. The dialog is
        // returned so callers can dismiss it or check isShowing.
        val dialog = builder.create()
        dialog.show()
        return dialog
    }
}
