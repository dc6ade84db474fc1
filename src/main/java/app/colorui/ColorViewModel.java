/*
 * Holds a colors LiveData; colors is the same object as mutableColors, and the class has no other
 * logic.
 */
package app.colorui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ColorViewModel extends ViewModel {
    public final MutableLiveData mutableColors = new MutableLiveData<>();
    public final MutableLiveData colors;

    public ColorViewModel() {
        this.colors = this.mutableColors;
    }
}
