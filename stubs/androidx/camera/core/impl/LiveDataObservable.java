// Stand-in for CameraX (androidx.camera:camera-core) impl.LiveDataObservable: a value that can be
// posted and fetched (fetched on the main thread, see o_2).
package androidx.camera.core.impl;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataObservable<T> {
    final MutableLiveData<T> liveData = new MutableLiveData<>();

    public void postValue(T value) {
        liveData.postValue(value);
    }

    public T getValue() {
        return liveData.getValue();
    }
}
