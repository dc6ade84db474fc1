package com.garlelor.base.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.garlelor.colour.R;

import java.util.TreeMap;

import app.ads.AppSettings;
import app.callback.DialogClickListener;
import app.callback.ImageChoiceCallbackImpl;
import app.click.ClickHandler;
import ui.dialog.ActionDialog;
import ui.dialog.SuggestImageDialog;

/**
 * Feedback (layout activity_suggest): a text and up to three images, sent by mail. The send
 * button mails text and images (ClickHandler kind 1); the mail button asks first and mails the
 * text alone (DialogClickListener kind 0). An empty image slot picks an image; a filled one offers
 * to delete or replace it (SuggestImageDialog).
 */
public final class SuggestActivity extends AppCompatActivity {
    /**
     * The slot index i is both the key in attachments and the index in slots, so the id order here
     * sets the slot order.
     */
    private static final int[] SLOT_IDS = {R.id.suggest_img1, R.id.suggest_img2, R.id.suggest_img3};

    /** The picked images by slot, in slot order. */
    public final TreeMap<Integer, Uri> attachments = new TreeMap<>();
    private final ImageView[] slots = new ImageView[SLOT_IDS.length];
    /**
     * The slot the running pick fills. It is set before launch because the result callback only
     * receives the uri.
     */
    private int pickSlot;
    /**
     * Registered as a field, before the activity is created. registerForActivityResult must be
     * called before the activity starts.
     */
    private final ActivityResultLauncher<String> imagePicker =
            registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
                // The uri is null when the picker is backed out of, and the slot is left as it
                // was.
                if (uri != null) {
                    attachments.put(pickSlot, uri);
                    slots[pickSlot].setImageURI(uri);
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest);
        Toolbar toolbar = findViewById(R.id.suggest_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> finish());

        TextInputEditText editText = findViewById(R.id.suggest_edit);
        for (int i = 0; i < SLOT_IDS.length; i++) {
            // A per-iteration copy of i, so each listener keeps its own slot.
            int slot = i;
            slots[i] = findViewById(SLOT_IDS[i]);
            slots[i].setOnClickListener(v -> {
                Uri uri = attachments.get(slot);
                if (uri == null) {
                    pickImage(slot);
                    return;
                }
                SuggestImageDialog dialog = new SuggestImageDialog(this);
                dialog.imageUri = uri;
                dialog.listener = new ImageChoiceCallbackImpl(this, slot);
                dialog.show();
            });
        }
        ClickHandler send = new ClickHandler(1, this, editText);
        findViewById(R.id.suggest_btn).setOnClickListener(v -> {
            // Empty text shows a hint and sends nothing, even when images are attached.
            if (TextUtils.isEmpty(editText.getText())) {
                Toast.makeText(this, getString(R.string.suggest_content_tip), Toast.LENGTH_SHORT).show();
                return;
            }
            send.onClick(v);
        });
        findViewById(R.id.email_btn).setOnClickListener(v -> {
            ActionDialog dialog = new ActionDialog(this);
            dialog.title = getString(R.string.email_tip);
            dialog.message = getString(R.string.send_email);
            dialog.listener = new DialogClickListener(this, editText, 0);
            dialog.show();
        });
    }

    /** Picks an image for slot from the gallery; the ad shown on return is skipped. */
    public void pickImage(int slot) {
        pickSlot = slot;
        // This is set before leaving for the gallery, so the return is not treated as an ad-worthy
        // resume.
        AppSettings.skipAd = true;
        imagePicker.launch("image/*");
    }

    /**
     * Clears the slot and puts the add icon back, so the next tap on it picks again.
     */
    public void removeImage(int slot) {
        attachments.remove(slot);
        slots[slot].setImageResource(android.R.drawable.ic_menu_add);
    }
}
