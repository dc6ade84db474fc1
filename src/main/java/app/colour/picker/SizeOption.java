package app.colour.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garlelor.colour.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Canvas-size sheet of the colour image export screen: lists the sizes as "width*height", marks
 * the one equal to width and height, and hands a tapped size to sizeListener.
 */
public final class SizeOption extends BottomSheetDialogFragment {
    public int width = 1024;
    public int height = 1024;
    public final ArrayList<String> sizes = new ArrayList<>(Arrays.asList(
            "512*512", "1024*1024", "2048*2048", "720*1280", "1080*1920", "1920*1080"));
    /** Index in sizes of the current size, -1 when it is none of them. */
    public int selectedIndex = -1;
    public SizeLabelUpdater sizeListener;
    public final PickerItemAdapter adapter = new PickerItemAdapter(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_canvas_size, container, false);
        RecyclerView recycler = view.findViewById(R.id.size_recycler);
        // The entries use the same "width*height" form, so 1024 by 1024 finds index 1; an unlisted
        // size gives -1 and nothing is marked.
        selectedIndex = sizes.indexOf(width + "*" + height);
        recycler.setAdapter(adapter);
        adapter.setList(sizes);
        adapter.setOnItemClickListener((a, v, position) -> {
            selectedIndex = position;
            // Splitting "720*1280" gives width 720 and height 1280; the star is escaped because
            // split takes a regex.
            String[] size = sizes.get(position).split("\\*");
            // Without a listener a tap only closes the sheet.
            if (sizeListener != null) {
                sizeListener.updateSize(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
            }
            dismiss();
        });
        view.findViewById(R.id.key_close).setOnClickListener(v -> dismiss());
        return view;
    }
}
