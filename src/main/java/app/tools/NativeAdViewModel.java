/*
 * Starts a native ad request as soon as the model is built. It reads the ad unit id from string
 * resources and asks for five ads, passing a kind-1 ColorSelectListener bound to this model.
 */
package app.tools;

import android.app.Application;

import com.garlelor.colour.R;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import app.ui.handlers.ColorSelectListener;

public final class NativeAdViewModel extends app.color.adapter.NativeAdViewModel {

    public NativeAdViewModel(Application application) {
        super(application);
        final String string = application.getString(R.string.tencent_native_rotation);
        application.getString(R.string.admob_native_rotation);
        application.getString(R.string.yandex_native_rotation);
        new NativeUnifiedAD(application, string, new ColorSelectListener(1, this)).loadData(5);
    }
}
