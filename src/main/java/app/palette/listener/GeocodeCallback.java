/*
 * Receives the asynchronous geocoder result and writes the first address's first line into the
 * shared holder, or null when the list is empty; whoever created the holder reads it afterwards.
 */
package app.palette.listener;

import android.location.Address;
import android.location.Geocoder;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GeocodeCallback implements Geocoder.GeocodeListener {
    public final Ref.ObjectRef<String> holder;

    public GeocodeCallback(Ref.ObjectRef<String> holder) {
        this.holder = holder;
    }

    @Override
    public final void onGeocode(List addresses) {
        Intrinsics.checkNotNull(addresses);
        holder.element = CollectionsKt.firstOrNull((List) addresses) == null ? null : ((Address) CollectionsKt.firstOrNull((List) addresses)).getAddressLine(0);
    }
}
