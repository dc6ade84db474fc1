package com.garlelor.colour.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {

    private val _defaultColor = MutableLiveData<Int>().apply {
        // -65536 is 0xFFFF0000, opaque red.
        value = -65536 //默认红色
    }
    val defaultColor: LiveData<Int> = _defaultColor

    fun setDefaultColor(color: Int) {
        _defaultColor.value = color
    }
}
