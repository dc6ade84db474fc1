/*
 * Coroutine body that reverse-geocodes one coordinate pair with the activity's geocoder and stores
 * the first address line in a shared ObjectRef. On API 33 and above it uses the listener form of
 * getFromLocation, so GeocodeCallback fills the holder later and the holder may still be unset
 * when this returns. Older versions use the blocking call and set the holder before returning.
 * create and invoke follow the Kotlin suspend-lambda pattern: invoke builds a fresh copy bound to
 * the given continuation and runs its body once. Errors are caught and returned as a failure value
 * rather than thrown.
 */
package app.palette.listener;

import android.location.Address;
import android.location.Geocoder;
import android.os.Build;

import com.garlelor.colour.ui.activity.PictureColorActivity;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

public final class ReverseGeocodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PictureColorActivity activity;
    public final Double latitude;
    public final Double longitude;
    public final Ref.ObjectRef<String> holder;

    public ReverseGeocodeCoroutine(PictureColorActivity activity, Double latitude, Double longitude,
                                   Ref.ObjectRef<String> holder, Continuation completion) {
        // Arity 2 matches Function2's scope and continuation parameters.
        super(2, completion);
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
        return ((ReverseGeocodeCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure, the failure is rethrown here before any
        // geocoding starts.
        ResultKt.throwOnFailure(result);

        Object value;
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                Geocoder geocoder = activity.geocoder;
                // A null geocoder throws here; the catch below turns that into a failure result.
                Intrinsics.checkNotNull(geocoder);

                // The address is delivered to the holder through the callback
                geocoder.getFromLocation(this.latitude, this.longitude, 1, new GeocodeCallback(this.holder));
                // The coroutine returns Unit at once; the address line reaches the holder only
                // when the listener fires.
                value = Unit.INSTANCE;
            } else {
                Geocoder geocoder = activity.geocoder;
                Intrinsics.checkNotNull(geocoder);
                // A single result is requested; null fields in either Double would throw on
                // unboxing and be caught below.
                List<Address> fromLocation = geocoder.getFromLocation(this.latitude.doubleValue(), this.longitude.doubleValue(), 1);
                String record = null;
                if (fromLocation != null) {
                    Address address = (Address) CollectionsKt.firstOrNull((List) fromLocation);
                    if (address != null) {
                        record = address.getAddressLine(0);
                    }
                }
                this.holder.element = record;
                // The address line, or null, also becomes the coroutine's result value.
                value = record;
            }
        } catch (Throwable error) {
            // Any throwable, such as an I/O error from the geocoder, becomes a failure result
            // instead of propagating.
            value = ResultKt.createFailure(error);
        }
        return value;
    }
}
