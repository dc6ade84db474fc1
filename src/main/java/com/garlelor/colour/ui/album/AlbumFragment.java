/*
 * Lists the device's images through a ColorViewModel. loadAlbums queries MediaStore and sets
 * mutableColors; the observer registered in onCreateView copies each emitted list into albumList
 * and hands it to the adapter. checkPermission chooses between loading and showing the grant
 * button in the empty view. The grant button, the permission result and the settings result are
 * handled by ViewClickListener and AlbumClickHandler instances.
 */
package com.garlelor.colour.ui.album;

import android.Manifest;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garlelor.colour.R;
import com.garlelor.colour.databinding.FragmentAlbumBinding;

import java.util.ArrayList;
import java.util.List;

import app.color.adapter.ColorListAdapter;
import app.colorui.AlbumClickHandler;
import app.colorui.AlbumItem;
import app.colorui.ColorViewModel;
import app.colorui.ViewClickListener;

/**
 * The album tab: once the media permission is granted it lists the gallery's pictures, newest
 * first, each with its main colours; without it an empty view asks for the permission.
 */
public final class AlbumFragment extends Fragment {
    public static final int INIT_MARKER = 0;

    /**
     * Android 13 (API 33) replaced storage read access for images with READ_MEDIA_IMAGES, so the
     * older permission is asked only below it.
     */
    public final String permission = Build.VERSION.SDK_INT >= 33
            ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    /** When the grant button was pressed; a denial right after it means no dialog was shown. */
    public long permissionRequestTime;
    /**
     * Both launchers are registered as field initializers, before the fragment is created, as
     * registerForActivityResult requires.
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new AlbumClickHandler(this, 1));
    public final ActivityResultLauncher<android.content.Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AlbumClickHandler(this, 0));
    public final ArrayList<AlbumItem> albumList = new ArrayList<>();
    public final ColorListAdapter adapter = new ColorListAdapter(11);
    public FragmentAlbumBinding binding;
    public View emptyView;
    public ColorViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAlbumBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(ColorViewModel.class);
        // Inflated against the recycler for layout params but not attached. It is kept as a field
        // because checkPermission rewrites its title and button.
        emptyView = inflater.inflate(R.layout.empty_recycler_no_data, binding.albumRecycler, false);
        emptyView.findViewById(R.id.empty_btn).setOnClickListener(new ViewClickListener(0, this));
        binding.albumRecycler.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(new AlbumClickHandler(this, 2));
        // Tied to the view lifecycle owner, so delivery stops after onDestroyView and restarts
        // with a new view.
        viewModel.colors.observe(getViewLifecycleOwner(), items -> {
            // Clearing and refilling keeps the same list instance that setList receives.
            albumList.clear();
            albumList.addAll((List<AlbumItem>) items);
            adapter.setList(albumList);
        });
        // Must run after emptyView and viewModel are set, because it uses both.
        checkPermission();
        return binding.getRoot();
    }

    /**
     * With the permission the pictures are loaded; without it the empty view says so and shows
     * the grant button.
     */
    public final void checkPermission() {
        TextView title = emptyView.findViewById(R.id.empty_title);
        View button = emptyView.findViewById(R.id.empty_btn);
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(requireContext(), permission) == 0) {
            // With the permission granted, an empty list can only mean there are no pictures,
            // hence the no-data text.
            title.setText(getString(R.string.no_data_str));
            button.setVisibility(View.GONE);
            loadAlbums();
        } else {
            title.setText(getString(R.string.no_permission));
            button.setVisibility(View.VISIBLE);
        }
    }

    /** Reads the gallery's pictures from MediaStore, newest first, into the view model. */
    public final void loadAlbums() {
        ArrayList<AlbumItem> items = new ArrayList<>();
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_MODIFIED};
        // try-with-resources skips a null resource, and the loop condition also stops on a null
        // cursor.
        try (Cursor cursor = requireContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                AlbumItem item = new AlbumItem();
                // Indexes 0 and 1 follow the order of the columns array.
                item.path = cursor.getString(0);
                // DATE_MODIFIED is in seconds.
                item.date = cursor.getLong(1) * 1000;
                items.add(item);
            }
        }
        // setValue must be called on the main thread; it delivers the list to the observer above.
        viewModel.mutableColors.setValue(items);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not held past this point.
        binding = null;
    }
}
