/*
 * Tests each navigation drawer item from a started main screen. tap() fires a menu item and idles
 * the looper; next() takes the intent an activity or the application started. Some tests build the
 * started screen from that intent to check its title or saved preferences. Others check the drawer
 * dialogs, the night mode setting and the share, rating and feedback intents. Night mode and the
 * default locale are process-wide, so resetNightModeAndLocale restores both after every test.
 */
package com.garlelor.colour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.garlelor.base.activity.LanguageActivity;
import com.garlelor.base.activity.PrivacyActivity;
import com.garlelor.base.activity.SuggestActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The drawer items, each from the main screen as a user taps it. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * Captured when the test instance is built, before a test can change it, so the reset restores
     * the starting locale.
     */
    private final java.util.Locale locale = java.util.Locale.getDefault();

    @After
    public void resetNightModeAndLocale() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        java.util.Locale.setDefault(locale);
    }

    /**
     * performIdentifierAction runs the item as if selected, with no flags. Idling lets the
     * resulting dialog or start be recorded.
     */
    static void tap(MainActivity main, int itemId) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(itemId, 0);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns and consumes the next start recorded on the activity, or null if there is none.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void itemsOpenTheirScreensAndDialogs() {
        MainActivity main = AppStart.mainScreen().get();
        tap(main, R.id.nav_camera);
        assertEquals("com.garlelor.colour.ui.activity.CameraColorActivity", next(main).getComponent().getClassName());
        tap(main, R.id.nav_color_down);
        assertEquals("com.garlelor.colour.down.ColorImageDownActivity", next(main).getComponent().getClassName());
        tap(main, R.id.nav_picture);
        // The picture item asks for content with ACTION_GET_CONTENT instead of naming a screen.
        assertEquals(Intent.ACTION_GET_CONTENT, next(main).getAction());
        tap(main, R.id.nav_suggest);
        assertEquals(SuggestActivity.class.getName(), next(main).getComponent().getClassName());

        // Agreement and privacy start the same activity and are told apart by the my_name extra.
        // With agreement, the title is the privacy agreement string.
        tap(main, R.id.nav_agreement);
        Intent agreement = next(main);
        assertEquals("agreement", agreement.getStringExtra("my_name"));
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, agreement).setup().get();
        assertEquals(main.getString(R.string.privacy_agreement), privacy.getTitle().toString());
        tap(main, R.id.nav_privacy);
        assertEquals("privacy", next(main).getStringExtra("my_name"));

        // The record item adds a fragment tagged icp, while the vip item stays hidden.
        tap(main, R.id.nav_record);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("icp"));
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertFalse(nav.getMenu().findItem(R.id.nav_vip).isVisible());
    }

    @Test
    public void choosingALanguageSavesIt() {
        MainActivity main = AppStart.mainScreen().get();
        tap(main, R.id.nav_language);
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, next(main)).setup().get();
        RecyclerView list = language.findViewById(R.id.language_recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Row 3 is tapped on its name view. Its index is saved as language_click_id at once, and
        // only confirming the dialog stores the ja tag.
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.language_name).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, language.getSharedPreferences("sp", 0).getInt("language_click_id", -1));

        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        assertEquals("ja", language.getSharedPreferences("sp", 0).getString("language_tag", null));
        // Confirming starts MainActivity again. The rebuilt drawer label shows Japanese written in
        // Japanese.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, next(language)).setup().get();
        NavigationView nav = again.findViewById(R.id.nav_view);
        android.widget.TextView label = nav.getMenu().findItem(R.id.nav_language).getActionView()
                .findViewById(R.id.menu_language_text);
        assertEquals(java.util.Locale.JAPANESE.getDisplayName(java.util.Locale.JAPANESE), label.getText().toString());
    }

    @Test
    public void darkModeIsAppliedAndKeptAcrossARestart() {
        MainActivity main = AppStart.mainScreen().get();
        // Choosing dark sets the default night mode to MODE_NIGHT_YES right away.
        tap(main, R.id.nav_mode);
        ui.dialog.ModeSelectDialog dialog = (ui.dialog.ModeSelectDialog)
                main.getSupportFragmentManager().findFragmentByTag("mode_select");
        dialog.getDialog().findViewById(R.id.mode_dark).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // Clearing the mode and re-running the application's onCreate checks that the choice is
        // applied again at start-up.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void numberLocaleConfirmFlipsThePref() {
        MainActivity main = AppStart.mainScreen().get();
        // number_locale counts as true when missing; confirming the dialog stores false.
        tap(main, R.id.nav_num_locale);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(main.getSharedPreferences("sp", 0).getBoolean("number_locale", true));
    }

    @Test
    public void shareEvaluateAndSuggestSendTheirIntents() {
        MainActivity main = AppStart.mainScreen().get();
        tap(main, R.id.nav_share);
        // The link share is started from the application, so the Application overload of next()
        // reads it. The send intent sits inside EXTRA_INTENT of the started intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.share_link).performClick();
        Intent share = next(main.getApplication()).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("http"));
        tap(main, R.id.nav_share);
        ShadowDialog.getLatestDialog().findViewById(R.id.share_apk).performClick();
        // The APK share, started from the activity, carries a stream URI whose authority is the
        // package name plus .fileProvider.
        Intent apk = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getPackageName() + ".fileProvider",
                ((android.net.Uri) apk.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        tap(main, R.id.nav_evaluate);
        Dialog evaluate = ShadowDialog.getLatestDialog();
        evaluate.findViewById(R.id.dialog_positive).performClick();
        // Confirming the rating dialog opens a market URI for this package.
        assertEquals("market://details?id=" + main.getPackageName(), next(main).getDataString());

        tap(main, R.id.nav_suggest);
        SuggestActivity suggest = Robolectric.buildActivity(SuggestActivity.class, next(main)).setup().get();
        ((EditText) suggest.findViewById(R.id.suggest_edit)).setText("more names");
        suggest.findViewById(R.id.suggest_btn).performClick();
        // The feedback intent is a mailto intent that carries the typed text in EXTRA_TEXT.
        Intent mail = next(suggest);
        assertEquals("mailto:feedback@app.example", mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("more names"));
    }

    /**
     * Overload for starts recorded on the application rather than on an activity; Java picks it
     * for Application arguments.
     */
    static Intent next(android.app.Application app) {
        return shadowOf(app).getNextStartedActivity();
    }
}
