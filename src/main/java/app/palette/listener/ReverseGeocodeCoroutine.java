package app.palette.listener;

import android.location.Address;
import android.location.Geocoder;
import android.os.Build;

import com.garlelor.colour.ui.activity.PictureColorActivity;

import java.util.List;

import a.IntentParcels;
import coroutines.jobs.CoroutineScopeHolder;
import f4.Result;
import f4.Unit;
import g4.CollectionsKt;
import i4.Continuation;
import j4.CoroutineSingletons;
import k4.SuspendLambda;
import p4.Intrinsics;
import app.coroutine.function.Function2;
import r4.AddressHolder;

/**
 * Coroutine body that turns the latitude and longitude into one address line using the activity's
 * geocoder.
 */
public final class ReverseGeocodeCoroutine extends SuspendLambda implements Function2 {
    public final PictureColorActivity activity;
    public final Double latitude;
    public final Double longitude;
    public final AddressHolder holder;

    public ReverseGeocodeCoroutine(PictureColorActivity activity, Double latitude, Double longitude,
                                   AddressHolder holder, Continuation completion) {
        super(completion);
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReverseGeocodeCoroutine(this.activity, this.latitude, this.longitude, this.holder, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a new instance through create before running it.
        return ((ReverseGeocodeCoroutine) this.create((CoroutineScopeHolder) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.u(result);

        Object value;
        try {
            // From API 33 on, the listener form is used. The address arrives later in the holder,
            // and the result value is Unit. Below 33, the blocking lookup asks for at most one
            // result and returns its first line, or null.
            if (Build.VERSION.SDK_INT >= 33) {
                Geocoder geocoder = activity.geocoder;
                Intrinsics.c(geocoder);

                // The address is delivered to the holder through the callback
                IntentParcels.n(geocoder, this.latitude, this.longitude, new GeocodeCallback(this.holder));
                value = Unit.INSTANCE;
            } else {
                Geocoder geocoder = activity.geocoder;
                Intrinsics.c(geocoder);
                List<Address> fromLocation = geocoder.getFromLocation(this.latitude.doubleValue(), this.longitude.doubleValue(), 1);
                String record = null;
                if (fromLocation != null) {
                    Address address = (Address) CollectionsKt.b0((List) fromLocation);
                    if (address != null) {
                        record = address.getAddressLine(0);
                    }
                }
                value = record;
            }
        } catch (Throwable error) {
            value = com.bumptech.glide.d_2.m(error);
        }
        return new Result(value);
    }
}
