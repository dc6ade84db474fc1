/*
 * Holds a fixed version string and brings this app to the front. setTopApp does nothing when a
 * process of the app is already in the foreground. Otherwise it moves the first running task whose
 * top activity belongs to this package to the front, and as a last step starts the launcher
 * activity.
 */
package com.garlelor.colour.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent

object AppUtil {

    val appVersion: String
        get() = "1.0.50"

    fun setTopApp(context: Context) {
        if (isRunningForeground(context)) {
            return
        }

        //获取ActivityManager
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        //获得当前运行的task(任务)
        val taskInfoList = activityManager.getRunningTasks(100)
        // Only the first 100 running tasks are scanned, and the first match wins.
        for (taskInfo in taskInfoList) {
            //找到本应用的 task，并将它切换到前台
            if (taskInfo.topActivity?.packageName == context.packageName) {
                activityManager.moveTaskToFront(taskInfo.id, 0)
                return
            }
        }
        //如果没有找到运行的task，则重新启动应用的启动Activity
        val localIntent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // NEW_TASK is needed because context may not be an Activity.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(localIntent)
    }

    private fun isRunningForeground(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = am.runningAppProcesses
        for (appProcess in appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && appProcess.processName == context.applicationInfo.processName) {
                return true
            }
        }
        return false
    }
}
