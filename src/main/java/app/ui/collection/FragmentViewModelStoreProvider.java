/*
 * Zero-argument function that returns the host activity's view model store, so view models
 * resolved through it live in the activity's store rather than the fragment's.
 */
package app.ui.collection;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStoreProvider extends Lambda implements Function0 {
    public final int index;
    public final Fragment fragment;

    public FragmentViewModelStoreProvider(Fragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }
    
    public final ViewModelStore fetchViewModelStore() {
        // Throws IllegalStateException when the fragment is not attached to an activity.
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
    

    @Override
    public final Object invoke() {
        // every index returns the activity's store
        return fetchViewModelStore();
    }
}
