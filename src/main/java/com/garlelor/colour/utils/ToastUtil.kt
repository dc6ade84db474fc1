/*
 * Keeps the Application passed to setApplication and shows long toasts with it, so setApplication
 * must run before showToast.
 */
package com.garlelor.colour.utils

import android.app.Application
import android.widget.Toast

object ToastUtil {
    private var application: Application? = null
    fun showToast(info: String?) {
        Toast.makeText(application, info, Toast.LENGTH_LONG).show()
    }

    fun setApplication(application: Application) {
        this.application = application
    }
}
