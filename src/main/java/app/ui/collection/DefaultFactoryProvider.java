package app.ui.collection;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.coroutine.function.Provider;

public final class DefaultFactoryProvider extends r4.j_2 implements Provider {
	public final Fragment fragment;

	public DefaultFactoryProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	/**
	 * Supplies the hosting activity's default factory, so the view model is built with the
	 * activity's factory rather than the fragment's.
	 */
	@Override
	public final Object invoke() {
		ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
		p4.a_2.e(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
		return defaultViewModelProviderFactory;
	}
}
