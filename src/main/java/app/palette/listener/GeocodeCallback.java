package app.palette.listener;

import android.location.Address;
import android.location.Geocoder;

import java.util.List;

import g4.CollectionsKt;
import p4.Intrinsics;
import r4.AddressHolder;

public final class GeocodeCallback implements Geocoder.GeocodeListener {
    public final AddressHolder holder;

    public GeocodeCallback(AddressHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onGeocode(List addresses) {
        Intrinsics.c(addresses);
        // Keeps only the first line of the first address. With no first address, the holder's
        // address becomes null.
        holder.address = CollectionsKt.b0((List) addresses) == null ? null : ((Address) CollectionsKt.b0((List) addresses)).getAddressLine(0);
    }
}
