/*
 * One object serves two CameraX callbacks, and the meaning of data and extra depends on which
 * callback it is given to. As a Resolver, data is the ProcessCameraProvider and extra is the
 * CameraX instance. As an OptionMatcher, data is the CaptureRequestOptions.Builder being filled
 * and extra is the Config being copied from. Calling a method with the other callback's pair fails
 * at its casts.
 */
package listeners;

// Moved here verbatim from MultiClickHandler: its CameraX callbacks (Config.OptionMatcher and
// CallbackToFutureAdapter.Resolver), copies of CameraX internals (ProcessCameraProvider.a, Camera2
// option config), built against the CameraX stand-in.

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

final class MultiClickHandlerCameraX implements Config.OptionMatcher, CallbackToFutureAdapter.Resolver {
    /**
     * Both fields are typed Object so one class can back both callbacks; each method casts them to
     * what its callback expects.
     */
    public final Object data;
    public final Object extra;

    MultiClickHandlerCameraX(Object data, Object extra) {
        this.data = data;
        this.extra = extra;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer mCompleter) {
        ProcessCameraProvider pcp = (ProcessCameraProvider) this.data;
        CameraX cameraX = (CameraX) this.extra;
        // Initialisation is handed to ProcessCameraProvider.a together with the completer that
        // finishes the future; the returned string only serves as the future's debug tag.
        ProcessCameraProvider.a(cameraX, pcp, mCompleter);
        return "ProcessCameraProvider-initializeCameraX";
    }

    @Override
    public boolean onOptionMatched(Config.Option option) {
        CaptureRequestOptions.Builder builder = (CaptureRequestOptions.Builder) this.data;
        Config config = (Config) this.extra;
        MutableConfig mutableConfig = builder.getMutableConfig();
        Config.Option matchedOption = option;
        Config.OptionPriority priority = config.getOptionPriority(option);
        Object value = config.retrieveOption(option);
        // The option is copied into the builder with the priority it had in the source config.
        // Returning true lets the enumeration go on to the next option.
        mutableConfig.insertOption(matchedOption, priority, value);
        return true;
    }

}
