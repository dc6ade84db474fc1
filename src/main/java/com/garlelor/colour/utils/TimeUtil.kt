/*
 * Turns a millisecond timestamp into a label: today, yesterday, or a date in the pattern from the
 * time_string resource. A null context gives an empty string and a null time gives the unknown
 * label.
 */
package com.garlelor.colour.utils

import android.content.Context
import com.garlelor.colour.R
import java.text.SimpleDateFormat
import java.util.Locale

object TimeUtil {
    private const val ONE_HOUR = 3600 * 1000L
    fun getTimeString(context: Context?, time: Long?): String {
        if (context == null) {
            return ""
        }
        if (time == null) {
            return context.getString(R.string.cc_unknown)
        }

        val instance = System.currentTimeMillis()
        val away = instance - time

        // Buckets are elapsed-time windows, not calendar days: under 24 hours is today and 24 to
        // 48 hours is yesterday; a future time gives a negative gap and so reads as today.
        return when {
            away < ONE_HOUR * 24 -> {
                context.getString(R.string.cc_today)
            }
            away < ONE_HOUR * 24 * 2 -> {
                context.getString(R.string.cc_yesterday)
            }
            else -> {
                SimpleDateFormat(context.getString(R.string.time_string), Locale.getDefault()).format(time)
            }
        }
    }
}
