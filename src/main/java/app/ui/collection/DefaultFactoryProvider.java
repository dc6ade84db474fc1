/*
 * Supplies the host activity's default ViewModel factory on demand, for the fragment's lazily
 * created view model.
 */
package app.ui.collection;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
	public final Fragment fragment;

	public DefaultFactoryProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		// requireActivity throws if the fragment is not attached, so this must run only after
		// attachment.
		ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
		Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
		return defaultViewModelProviderFactory;
	}
}
