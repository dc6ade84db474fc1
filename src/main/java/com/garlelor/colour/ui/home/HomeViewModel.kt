/*
 * Keeps the home screen's selected color as LiveData, starting at red. setDefaultColor replaces
 * it, and because it assigns value it must run on the main thread.
 */
package com.garlelor.colour.ui.home

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {

    private val _defaultColor = MutableLiveData<Int>().apply {
        value = Color.RED //默认红色
    }
    val defaultColor: LiveData<Int> = _defaultColor

    fun setDefaultColor(color: Int) {
        _defaultColor.value = color
    }
}
