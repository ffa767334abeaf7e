/*
 * Shows a loading indicator as a dialog built from a custom layout that the user cannot dismiss,
 * and throws if no activity is attached.
 */
package com.prilaria.park.util

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.prilaria.park.R

class LoadingFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return activity?.let {

            val builder = AlertDialog.Builder(it)
            builder.setView(R.layout.custom_loading_layout)
            val dialog = builder.create()
            // Turns off cancelling, so back presses and outside taps do not close the dialog.
            dialog.setCancelable(false)
            dialog
        } ?: throw IllegalStateException("Activity cannot be null")
    }

}
