package app.colour.sheet;

import android.graphics.Color;
import android.content.res.ColorStateList;
import android.widget.Button;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garlelor.colour.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * 十六进制颜色选择器的key
 */
public final class HexKeyAdapter extends BaseQuickAdapter {
	public boolean digitEnabled, confirmEnabled;

	public HexKeyAdapter() {
		super(null, R.layout.item_hex);
		// Key taps reach the dialog's child click listener.
		addChildClickViewIds(R.id.item_hex_name);
	}

	/**
	 * The backspace key "⌫" gets white text on a red tint, and its
	 * enabled state is left as is. The confirm key "✔" follows confirmEnabled, and every other key
	 * follows digitEnabled.
	 */
	@Override
	public void convert(BaseViewHolder holder, final Object o) {
		final String item = (String) o;
		final Button button = holder.getView(R.id.item_hex_name);
		if (Intrinsics.areEqual(item, "⌫")) {
			button.setTextColor(Color.WHITE);
			button.setBackgroundTintList(ColorStateList.valueOf(Color.RED));
		} else {
			button.setEnabled(Intrinsics.areEqual(item, "✔") ? confirmEnabled : digitEnabled);
		}
		button.setText(item);
	}
}
