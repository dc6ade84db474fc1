/*
 * Keeps the current list of native ad data in LiveData and destroys every ad in it when the model
 * is cleared or the slot is closed, leaving an empty list behind.
 */
package app.color.adapter;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class NativeAdViewModel extends AndroidViewModel {
    public final MutableLiveData mutableAds = new MutableLiveData<>();
    /**
     * The same object as mutableAds, held in a second field for readers.
     */
    public final MutableLiveData ads;

    public NativeAdViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.ads = this.mutableAds;
    }

    /** The ad slot was closed: its ads are destroyed and the list emptied, as when cleared. */
    public final void closeAd() {
        onCleared();
    }

    @Override
    public final void onCleared() {
        Iterable iterable = (List) ads.getValue();
        if (iterable != null) {
            Iterator<NativeUnifiedADData> iterator = iterable.iterator();
            while (iterator.hasNext()) {
                ((NativeUnifiedADData) iterator.next()).destroy();
            }
        }
        // An empty list rather than null, so observers see no ads after the destroy loop; setValue
        // must run on the main thread.
        this.mutableAds.setValue(new ArrayList());
    }
}
