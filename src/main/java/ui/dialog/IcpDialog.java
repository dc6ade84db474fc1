/*
 * Inflates the record sheet and looks up each view by id, null-checking every one. A layout that
 * lacks an id simply skips that part. The version comes from this app's own package info, and the
 * link opens a URL taken from a string resource.
 */
package ui.dialog;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.garlelor.colour.R;

/**
 * The ICP record (layout dialog_icp): app version and record number; the record link opens the
 * record office's site, close dismisses.
 */
public final class IcpDialog extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_icp, container, false);
        TextView version = view.findViewById(R.id.about_version);
        if (version != null) {
            // If the package lookup fails, the layout's version text is left unchanged.
            try {
                version.setText(requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        TextView record = view.findViewById(R.id.about_record);
        if (record != null) {
            record.setText(getString(R.string.record_number));
        }
        View link = view.findViewById(R.id.about_record_link);
        if (link != null) {
            link.setOnClickListener(v -> {
                try {
                    // RuntimeException covers ActivityNotFoundException, which is thrown when no
                    // installed app can view the URL; the tap then does nothing.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.https_beian_miit_gov_cn))));
                } catch (RuntimeException ignored) {
                    // no browser
                }
            });
        }
        View close = view.findViewById(R.id.icp_close);
        if (close != null) {
            // The close button only dismisses the sheet; nothing is saved.
            close.setOnClickListener(v -> dismiss());
        }
        return view;
    }
}
