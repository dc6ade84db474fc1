/*
 * Alert dialog that flashes random opaque colours in its preview view. onCreate posts run at once.
 * run repaints the preview and reposts itself every 120 ms on the main thread, and dismiss removes
 * all posted callbacks, which ends the loop.
 */
package app.colour.sheet;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.garlelor.colour.R;

import java.util.Random;

public final class RandomColorDialog extends AlertDialog implements Runnable {
	public View preview;
	public int randomColor;
	public ColorSheetCallback callback;
	public final Handler handler;

	public RandomColorDialog(Context context) {
		super(context, R.style.customDialog);
		// -1 is 0xFFFFFFFF, opaque white, until the first run.
		randomColor = -1;
		handler = new Handler(Looper.getMainLooper());
	}

	@Override
	public void dismiss() {
		super.dismiss();
		handler.removeCallbacksAndMessages(null);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_random_color_picker);
		Button cancelButton = findViewById(R.id.dialog_cancel);
		if (cancelButton != null) {
			cancelButton.setOnClickListener(new DialogClickListener(this, 0));
		}

		Button okButton = findViewById(R.id.dialog_sure);
		if (okButton != null) {
			okButton.setOnClickListener(new DialogClickListener(this, 1));
		}
		preview = findViewById(R.id.random_preview);
		handler.postDelayed(this, 0);

	}

	/**
	 * Example: nextInt returning 0 gives -1, which is white, and 0xFFFFFF gives -0x1000000, which
	 * is 0xFF000000, black.
	 */
	@Override
	public void run() {
		// opaque colour between 0xFF000000 and 0xFFFFFFFF
		randomColor = -1 * (new Random().nextInt(0x1000000) % 0x1000000 + 1);
		if (preview != null) {
			preview.setBackgroundColor(randomColor);
		}
		handler.postDelayed(this, 120);
	}



}
