/*
 * Zero-argument function that fetches the host activity's default view model creation extras each
 * time it is invoked.
 */
package app.ui.collection;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentCreationExtrasProvider extends Lambda implements Function0 {
    public final int index;
    public final Fragment fragment;

    public FragmentCreationExtrasProvider(Fragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }
    
    public final CreationExtras fetchCreationExtras() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke must only run while the fragment has an activity; the check after it fails fast
        // if the extras are null.
        CreationExtras creationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(creationExtras, "requireActivity().defaultViewModelCreationExtras");
        return creationExtras;
    }

    @Override
    public final Object invoke() {
        // every index returns the activity's creation extras
        return fetchCreationExtras();
    }
}
