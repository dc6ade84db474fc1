/*
 * Builds three mode rows through bind, which marks the current mode as selected and gives each row
 * a click that saves, dismisses and applies that mode. Rows missing from the layout are skipped.
 */
package ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.garlelor.colour.R;

/**
 * Day / night mode (layout bottom_mode_dialog): light, dark or follow the system. The choice is
 * saved as "ui_mode" in the "sp" preferences, which MyApplication applies at start, and applied
 * at once with AppCompatDelegate.setDefaultNightMode. The current mode shows selected.
 */
public final class ModeSelectDialog extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_mode_dialog, container, false);
        int current = AppCompatDelegate.getDefaultNightMode();
        bind(view, R.id.mode_light, AppCompatDelegate.MODE_NIGHT_NO, current);
        bind(view, R.id.mode_dark, AppCompatDelegate.MODE_NIGHT_YES, current);
        // The automatic row is compared against current only when current is light or dark, so it
        // is never selected for those. For any other mode it is compared against FOLLOW_SYSTEM
        // itself and shows selected. For example, MODE_NIGHT_UNSPECIFIED (-100) leaves the
        // automatic row selected.
        bind(view, R.id.mode_auto, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
                current == AppCompatDelegate.MODE_NIGHT_NO || current == AppCompatDelegate.MODE_NIGHT_YES ? current : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        View cancel = view.findViewById(R.id.mode_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }
        return view;
    }

    private void bind(View root, int id, int mode, int current) {
        View item = root.findViewById(id);
        if (item == null) {
            return;
        }
        // A row shows selected only when its mode equals the value passed in as current.
        item.setSelected(mode == current);
        item.setOnClickListener(v -> {
            SharedPreferences.Editor editor = requireContext().getSharedPreferences("sp", Context.MODE_PRIVATE).edit();
            editor.putInt("ui_mode", mode);
            // apply writes the preference in the background, so the click does not wait on disk.
            editor.apply();
            dismiss();
            // The mode is applied last, because setDefaultNightMode can recreate running
            // activities.
            AppCompatDelegate.setDefaultNightMode(mode);
        });
    }
}
