/*
 * Zero-argument function that returns the activity's default view model factory, looked up each
 * time it is invoked rather than in the constructor.
 */
package app.ui.collection;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;
    
    public ActivityViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }
    
    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
