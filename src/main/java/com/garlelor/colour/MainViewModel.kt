/*
 * Holds the colour currently picked on screen and a list of RotationBean items as LiveData for the
 * UI to observe. The starting colour comes from ScreenPickerService.lastColor when
 * ScreenPickerService.running is true. Otherwise it is read from the "back_color" key of the
 * private "sp" preferences, defaulting to Color.BLUE. After that, setTakeColor publishes only
 * values that differ from the last one, and setRotationBeans replaces the whole list each time.
 */
package com.garlelor.colour

import android.app.Application
import android.content.Context
import android.graphics.Color
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garlelor.colour.ad.RotationBean
import com.garlelor.colour.screen.ScreenPickerService

class MainViewModel(application: Application) : AndroidViewModel(application) {
    private val _takeColor = MutableLiveData<Int>()
    val takeColor: LiveData<Int>
        get() = _takeColor

    /**
     * Mirrors the last value pushed into _takeColor, so setTakeColor can compare against it
     * without reading the LiveData.
     */
    private var lastColor = Color.BLUE
    private val _rotationBeans = MutableLiveData<List<RotationBean>>()
    val rotationBeans: LiveData<List<RotationBean>>
        get() = _rotationBeans

    init {
        lastColor = if (ScreenPickerService.running) {
            ScreenPickerService.lastColor
        } else
            application.getSharedPreferences("sp", Context.MODE_PRIVATE).getInt(
                "back_color", Color.BLUE)
        // Assigned through value rather than postValue, so the view model has to be constructed on
        // the main thread.
        _takeColor.value = lastColor
    }

    fun setTakeColor(color: Int) {
        // Repeated identical colours are dropped so observers are not re-notified; lastColor
        // starts as the initial colour, so repeating that colour first is ignored.
        if (color == lastColor) return
        lastColor = color
        this._takeColor.value = color
    }

    fun setRotationBeans(rotationBeans: List<RotationBean>) {
        this._rotationBeans.value = rotationBeans
    }
}
