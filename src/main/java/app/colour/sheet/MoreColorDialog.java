/*
 * Builds a bottom sheet that shows, for each of seven colour collections, one row of up to five
 * randomly chosen swatches. onCreateView inflates the layout and checks that every required child
 * view exists. It wraps those views in a RowsBinding kept in a field and wires eight click
 * listeners. Then, for each collection, it runs a Room query limited to five random rows, copies
 * the cursor into entity objects and turns each colorHex into a weighted coloured View inside that
 * collection's group. Six collections are read through the lazily created ColorDao returned by
 * getColorDao, and the liked-colour collection through a LikeColorDao from a separate database
 * provider. The listener field must be set before the dialog is created, or the sheet dismisses
 * itself.
 */
package app.colour.sheet;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.garlelor.colour.R;
import com.garlelor.colour.zoom.CollectionColorZoom;

import app.color.AndroidColor;
import app.color.ChinaColor;
import app.color.ColorDao;
import app.color.ColorDatabaseProvider;
import app.color.ColorEntity;
import app.color.ColorEntity2;
import app.color.IosColor;
import app.color.JapanColor;
import app.color.LikeColorDao;
import app.color.MaterialColor;
import app.color.WebColor;
import app.binding.RowsBinding;
import app.home.result.HomeActions;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Bottom sheet fragment whose whole content is built in onCreateView. The binding and listener are
 * plain public fields, so outside code that reads binding sees null until onCreateView has run and
 * the view lookups have all succeeded.
 */
public final class MoreColorDialog extends BottomSheetDialogFragment {
    /**
     * Created on the first getValue call, which happens through getColorDao, and then reused for
     * the rest of the fragment's life. The five ColorDao lookups in onCreateView therefore share
     * one DAO. Kotlin's lazy with no mode argument is synchronized, so a first access from two
     * threads still builds a single value.
     */
    public final Lazy<ColorDao> colorDaoLazy = LazyKt.lazy(new ColorDaoInitializer(0, this));

    public static final int DEFAULT_MODE = 0;

    /**
     * Holds the views found in onCreateView. It is assigned only after all sixteen views passed to
     * its constructor have been found, and is then read back through this field, with a not-null
     * check at each use, for the rest of that method.
     */
    public RowsBinding binding;

    /**
     * Set by the code that shows this sheet; nothing in this class assigns it. onCreateDialog
     * treats a null value as a reason to close the sheet right away.
     */
    public HomeActions listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // listener为null时，dismiss弹窗
        if (this.listener == null) {
            // Dismissal is requested, but the method still goes on to call super, because
            // onCreateDialog must hand back a Dialog. The sheet is closed by the dismissal rather
            // than by skipping creation.
            dismiss();
        }
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Runs the whole setup on the calling thread. It looks up views, wires listeners and then runs
     * seven database queries one after another before returning the root view, so every query
     * added here adds to the time before the sheet first draws. Each query block follows the same
     * steps: clear the group, acquire a one-argument query, bind the limit, run it, copy rows into
     * entities inside try, close the cursor and release the query in finally, then add one swatch
     * per entity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater fails here with a message naming the parameter, instead of failing later
        // inside inflate.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        // The root element of this layout must be a LinearLayout, as the cast further down
        // requires.
        View view = inflater.inflate(R.layout.dialog_more_color, container, false);
        // i always holds the id that is about to be looked up. When a lookup returns null, control
        // drops out of the nested ifs with i still naming that id, and the throw at the end
        // reports it. For example, a layout without more_ios leaves i at R.id.more_ios, and the
        // message ends with that view's full resource name.
        int i = R.id.more_android;
        LinearLayoutCompat moreAndroid = ViewBindings.findChildViewById(view, R.id.more_android);
        if (moreAndroid != null) {
            i = R.id.more_android_group;
            LinearLayout moreAndroidGroup = ViewBindings.findChildViewById(view, R.id.more_android_group);
            if (moreAndroidGroup != null) {
                i = R.id.more_china;
                LinearLayoutCompat moreChina = ViewBindings.findChildViewById(view, R.id.more_china);
                if (moreChina != null) {
                    i = R.id.more_china_group;
                    LinearLayout moreChinaGroup = ViewBindings.findChildViewById(view, R.id.more_china_group);
                    if (moreChinaGroup != null) {
                        i = R.id.more_close;
                        MaterialButton moreClose = ViewBindings.findChildViewById(view, R.id.more_close);
                        if (moreClose != null) {
                            i = R.id.more_color_icon;
                            AppCompatImageView moreColorIcon = ViewBindings.findChildViewById(view, R.id.more_color_icon);
                            if (moreColorIcon != null) {
                                i = R.id.more_ios;
                                LinearLayoutCompat moreIos = ViewBindings.findChildViewById(view, R.id.more_ios);
                                if (moreIos != null) {
                                    i = R.id.more_ios_group;
                                    LinearLayout moreIosGroup = ViewBindings.findChildViewById(view, R.id.more_ios_group);
                                    if (moreIosGroup != null) {
                                        i = R.id.more_japan;
                                        LinearLayoutCompat moreJapan = ViewBindings.findChildViewById(view, R.id.more_japan);
                                        if (moreJapan != null) {
                                            i = R.id.more_japan_group;
                                            LinearLayout moreJapanGroup = ViewBindings.findChildViewById(view, R.id.more_japan_group);
                                            if (moreJapanGroup != null) {
                                                i = R.id.more_like;
                                                LinearLayoutCompat moreLike = ViewBindings.findChildViewById(view, R.id.more_like);
                                                if (moreLike != null) {
                                                    i = R.id.more_like_group;
                                                    LinearLayout moreLikeGroup = ViewBindings.findChildViewById(view, R.id.more_like_group);
                                                    if (moreLikeGroup != null) {
                                                        i = R.id.more_material;
                                                        LinearLayoutCompat moreMaterial = ViewBindings.findChildViewById(view, R.id.more_material);
                                                        if (moreMaterial != null) {
                                                            i = R.id.more_material_group;
                                                            LinearLayout moreMaterialGroup = ViewBindings.findChildViewById(view, R.id.more_material_group);
                                                            if (moreMaterialGroup != null) {
                                                                i = R.id.more_web;
                                                                LinearLayoutCompat moreWeb = ViewBindings.findChildViewById(view, R.id.more_web);
                                                                if (moreWeb != null) {
                                                                    i = R.id.more_web_group;
                                                                    LinearLayout moreWebGroup = ViewBindings.findChildViewById(view, R.id.more_web_group);
                                                                    if (moreWebGroup != null) {
                                                                        // The cast throws ClassCastException if the inflated
                                                                        // layout's root is any other view type, so the
                                                                        // layout's outer element and this cast must change
                                                                        // together.
                                                                        LinearLayout rootView = (LinearLayout) view;
                                                                        // The argument order must match the RowsBinding
                                                                        // constructor exactly. The colour icon found above
                                                                        // is required to exist but is not passed in, so it
                                                                        // is not reachable through the binding.
                                                                        this.binding = new RowsBinding(rootView, moreAndroid, moreAndroidGroup, moreChina, moreChinaGroup, moreClose, moreIos, moreIosGroup, moreJapan, moreJapanGroup, moreLike, moreLikeGroup, moreMaterial, moreMaterialGroup, moreWeb, moreWebGroup);
                                                                        // Each listener is built from this fragment and an
                                                                        // integer code: 0 here for the close button, then 1
                                                                        // to 7 in order for rowOne, rowFive, rowEleven,
                                                                        // rowThirteen, rowNine, rowThree and rowSeven.
                                                                        // Renumbering a code changes what
                                                                        // MoreColorClickListener receives for that view.
                                                                        moreClose.setOnClickListener(new MoreColorClickListener(this, 0));
                                                                        RowsBinding binding = this.binding;
                                                                        // The field is re-read with a not-null check before
                                                                        // each use. It was assigned just above, so these
                                                                        // checks pass, and they throw NullPointerException
                                                                        // only if something clears binding in between.
                                                                        Intrinsics.checkNotNull(binding);
                                                                        binding.rowOne.setOnClickListener(new MoreColorClickListener(this, 1));
                                                                        RowsBinding binding2 = this.binding;
                                                                        Intrinsics.checkNotNull(binding2);
                                                                        binding2.rowFive.setOnClickListener(new MoreColorClickListener(this, 2));
                                                                        RowsBinding binding3 = this.binding;
                                                                        Intrinsics.checkNotNull(binding3);
                                                                        binding3.rowEleven.setOnClickListener(new MoreColorClickListener(this, 3));
                                                                        RowsBinding binding4 = this.binding;
                                                                        Intrinsics.checkNotNull(binding4);
                                                                        binding4.rowThirteen.setOnClickListener(new MoreColorClickListener(this, 4));
                                                                        RowsBinding binding5 = this.binding;
                                                                        Intrinsics.checkNotNull(binding5);
                                                                        binding5.rowNine.setOnClickListener(new MoreColorClickListener(this, 5));
                                                                        RowsBinding binding6 = this.binding;
                                                                        Intrinsics.checkNotNull(binding6);
                                                                        binding6.rowThree.setOnClickListener(new MoreColorClickListener(this, 6));
                                                                        RowsBinding binding7 = this.binding;
                                                                        Intrinsics.checkNotNull(binding7);
                                                                        binding7.rowSeven.setOnClickListener(new MoreColorClickListener(this, 7));
                                                                        // requireContext throws IllegalStateException when
                                                                        // the fragment is not attached. During onCreateView
                                                                        // it is attached, so the density read below is
                                                                        // available.
                                                                        Context requireContext = requireContext();
                                                                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                                                                        // Converts 30 dp to whole pixels by multiplying by
                                                                        // the screen density and adding 0.5 before the int
                                                                        // cast, which rounds to the nearest pixel for
                                                                        // positive values. For example, density 2.75 gives
                                                                        // 82.5 + 0.5 = 83.0, so 83 px; density 1.5 gives 45
                                                                        // + 0.5 = 45.5, which is cast down to 45 px.
                                                                        int height = (int) ((30 * requireContext.getResources().getDisplayMetrics().density) + 0.5f);
                                                                        // Width 0 with weight 1 makes each swatch take an
                                                                        // equal share of its group's width. Five swatches
                                                                        // each get a fifth of the row, while a table holding
                                                                        // only three rows yields three wider swatches. This
                                                                        // one params object is passed to every addView call
                                                                        // in all seven groups.
                                                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, height, 1.0f);
                                                                        RowsBinding binding8 = this.binding;
                                                                        Intrinsics.checkNotNull(binding8);
                                                                        // The binding field rowFour serves as the China
                                                                        // group, as the not-null message shows. The
                                                                        // binding's field names do not follow the group
                                                                        // names, so check the pairing against the
                                                                        // RowsBinding constructor order before moving a
                                                                        // section.
                                                                        LinearLayout chinaGroup = binding8.rowFour;
                                                                        Intrinsics.checkNotNullExpressionValue(chinaGroup, "moreChinaGroup");
                                                                        // Clearing first leaves only the swatches added
                                                                        // below, whatever children the layout itself gave
                                                                        // this group.
                                                                        chinaGroup.removeAllViews();
                                                                        // The first call here creates the DAO through the
                                                                        // lazy field; the later sections get the same
                                                                        // instance back.
                                                                        ColorDao chinaDao = getColorDao();
                                                                        // order by random() has SQLite shuffle the whole
                                                                        // table, and the bound limit keeps the first five
                                                                        // rows, so each opening of the sheet can show a
                                                                        // different sample. The 1 passed to acquire is the
                                                                        // number of bind arguments the statement takes.
                                                                        // acquire can hand back a pooled query object, which
                                                                        // is why every acquire is paired with release in a
                                                                        // finally block.
                                                                        RoomSQLiteQuery chinaQuery = RoomSQLiteQuery.acquire("select * from china_color order by random() limit ?", 1);
                                                                        // Bind indexes start at 1, so this fills the single
                                                                        // placeholder with 5. Raising the number puts more
                                                                        // swatches into the same row, each one narrower
                                                                        // because of the equal weights.
                                                                        chinaQuery.bindLong(1, 5);
                                                                        // Room's check against running a blocking query
                                                                        // inside a suspending transaction; it throws before
                                                                        // any cursor is opened.
                                                                        chinaDao.database.assertNotSuspendingTransaction();
                                                                        // The false argument tells DBUtil not to copy the
                                                                        // cursor into memory, and null means no cancellation
                                                                        // signal. The cursor therefore stays open on the
                                                                        // database until the finally block closes it.
                                                                        Cursor chinaCursor = DBUtil.query(chinaDao.database, chinaQuery, false, null);
                                                                        ArrayList<ChinaColor> chinaList;
                                                                        try {
                                                                            // Column positions are resolved once by name, before
                                                                            // the loop. getColumnIndexOrThrow throws
                                                                            // IllegalArgumentException if the table lacks a
                                                                            // column, which aborts onCreateView after the
                                                                            // finally block has cleaned up.
                                                                            int typeIndex = CursorUtil.getColumnIndexOrThrow(chinaCursor, "type");
                                                                            int name2Index = CursorUtil.getColumnIndexOrThrow(chinaCursor, "name2");
                                                                            int idIndex = CursorUtil.getColumnIndexOrThrow(chinaCursor, "id");
                                                                            int nameIndex = CursorUtil.getColumnIndexOrThrow(chinaCursor, "name");
                                                                            int colorHexIndex = CursorUtil.getColumnIndexOrThrow(chinaCursor, "colorHex");
                                                                            // getCount sizes the list for the at most five rows
                                                                            // returned. An empty table gives an empty list, and
                                                                            // the group then ends up with no swatches and no
                                                                            // placeholder.
                                                                            chinaList = new ArrayList<>(chinaCursor.getCount());
                                                                            // The cursor starts before the first row and
                                                                            // moveToNext returns false after the last, so the
                                                                            // loop visits each row exactly once.
                                                                            while (chinaCursor.moveToNext()) {
                                                                                ChinaColor chinaColor = new ChinaColor();
                                                                                // The type column is stored in label and name2 in
                                                                                // note. Text columns are null-checked first so that
                                                                                // SQL NULL is kept as Java null.
                                                                                chinaColor.label = chinaCursor.isNull(typeIndex) ? null : chinaCursor.getString(typeIndex);
                                                                                chinaColor.note = chinaCursor.isNull(name2Index) ? null : chinaCursor.getString(name2Index);
                                                                                // id is read as a plain int with no null check.
                                                                                chinaColor.id = chinaCursor.getInt(idIndex);
                                                                                chinaColor.name = chinaCursor.isNull(nameIndex) ? null : chinaCursor.getString(nameIndex);
                                                                                chinaColor.colorHex = chinaCursor.isNull(colorHexIndex) ? null : chinaCursor.getString(colorHexIndex);
                                                                                chinaList.add(chinaColor);
                                                                            }
                                                                        } finally {
                                                                            // Closing the cursor and then releasing the query
                                                                            // runs on both normal exit and exceptions. Without
                                                                            // the finally, a throw from a column lookup would
                                                                            // leave the cursor open and the query object out of
                                                                            // Room's pool.
                                                                            chinaCursor.close();
                                                                            chinaQuery.release();
                                                                        }
                                                                        // Every element type is handled through its
                                                                        // ColorEntity base, so this drawing loop is
                                                                        // identical in all seven sections and reads only
                                                                        // colorHex.
                                                                        for (ColorEntity colorEntity : chinaList) {
                                                                            View colorView = new View(getContext());
                                                                            // Color.parseColor turns the hex text into an ARGB
                                                                            // int and throws IllegalArgumentException for text
                                                                            // it cannot parse, so every stored colorHex must be
                                                                            // in a form it accepts. A result of 0 is alpha 0
                                                                            // with all channels 0, for example from #00000000,
                                                                            // and a plain colour fill would show nothing, so
                                                                            // that case gets a drawable instead.
                                                                            if (Color.parseColor(colorEntity.colorHex) == 0) {
                                                                                // Only an exact 0 takes this branch. A transparent
                                                                                // colour with any non-zero channel, such as
                                                                                // #00FF0000, parses to a non-zero int and goes
                                                                                // through setBackgroundColor.
                                                                                colorView.setBackgroundResource(R.drawable.bg_trans_02);
                                                                            } else {
                                                                                // The string is parsed again here. A value such as
                                                                                // #FF336699 becomes 0xFF336699, an opaque fill for
                                                                                // the swatch.
                                                                                colorView.setBackgroundColor(Color.parseColor(colorEntity.colorHex));
                                                                            }
                                                                            // Swatches are appended in the random order the
                                                                            // query returned them, each using the shared
                                                                            // weighted params.
                                                                            chinaGroup.addView(colorView, layoutParams);
                                                                        }
                                                                        RowsBinding binding9 = this.binding;
                                                                        Intrinsics.checkNotNull(binding9);
                                                                        // rowTwelve serves as the Material group. This
                                                                        // section repeats the China steps; only the table
                                                                        // and the columns read differ.
                                                                        LinearLayout materialGroup = binding9.rowTwelve;
                                                                        Intrinsics.checkNotNullExpressionValue(materialGroup, "moreMaterialGroup");
                                                                        materialGroup.removeAllViews();
                                                                        // Returns the instance created during the China
                                                                        // section, not a new DAO.
                                                                        ColorDao materialDao = getColorDao();
                                                                        // Same shape as the China query, run against
                                                                        // material_color.
                                                                        RoomSQLiteQuery materialQuery = RoomSQLiteQuery.acquire("select * from material_color order by random() limit ?", 1);
                                                                        materialQuery.bindLong(1, 5);
                                                                        materialDao.database.assertNotSuspendingTransaction();
                                                                        Cursor materialCursor = DBUtil.query(materialDao.database, materialQuery, false, null);
                                                                        ArrayList<MaterialColor> materialList;
                                                                        try {
                                                                            int typeIndex = CursorUtil.getColumnIndexOrThrow(materialCursor, "type");
                                                                            int idIndex = CursorUtil.getColumnIndexOrThrow(materialCursor, "id");
                                                                            int nameIndex = CursorUtil.getColumnIndexOrThrow(materialCursor, "name");
                                                                            int colorHexIndex = CursorUtil.getColumnIndexOrThrow(materialCursor, "colorHex");
                                                                            materialList = new ArrayList<>(materialCursor.getCount());
                                                                            while (materialCursor.moveToNext()) {
                                                                                // The type column goes into the entity's own type
                                                                                // field. This table has no name2 column, so none is
                                                                                // looked up.
                                                                                MaterialColor materialColor = new MaterialColor(false);
                                                                                materialColor.type = materialCursor.isNull(typeIndex) ? null : materialCursor.getString(typeIndex);
                                                                                materialColor.id = materialCursor.getInt(idIndex);
                                                                                materialColor.name = materialCursor.isNull(nameIndex) ? null : materialCursor.getString(nameIndex);
                                                                                materialColor.colorHex = materialCursor.isNull(colorHexIndex) ? null : materialCursor.getString(colorHexIndex);
                                                                                materialList.add(materialColor);
                                                                            }
                                                                        } finally {
                                                                            materialCursor.close();
                                                                            materialQuery.release();
                                                                        }
                                                                        // Drawn exactly as the China swatches, including the
                                                                        // transparent-colour branch, into rowTwelve.
                                                                        for (ColorEntity colorEntity : materialList) {
                                                                            View colorView = new View(getContext());
                                                                            if (Color.parseColor(colorEntity.colorHex) == 0) {
                                                                                colorView.setBackgroundResource(R.drawable.bg_trans_02);
                                                                            } else {
                                                                                colorView.setBackgroundColor(Color.parseColor(colorEntity.colorHex));
                                                                            }
                                                                            materialGroup.addView(colorView, layoutParams);
                                                                        }
                                                                        RowsBinding binding10 = this.binding;
                                                                        Intrinsics.checkNotNull(binding10);
                                                                        // rowTwo serves as the Android group.
                                                                        LinearLayout androidGroup = binding10.rowTwo;
                                                                        Intrinsics.checkNotNullExpressionValue(androidGroup, "moreAndroidGroup");
                                                                        androidGroup.removeAllViews();
                                                                        ColorDao androidDao = getColorDao();
                                                                        // Five random rows from android_color, with the same
                                                                        // acquire, bind and release pairing.
                                                                        RoomSQLiteQuery androidQuery = RoomSQLiteQuery.acquire("select * from android_color order by random() limit ?", 1);
                                                                        androidQuery.bindLong(1, 5);
                                                                        androidDao.database.assertNotSuspendingTransaction();
                                                                        Cursor androidCursor = DBUtil.query(androidDao.database, androidQuery, false, null);
                                                                        ArrayList<AndroidColor> androidList;
                                                                        try {
                                                                            // Android rows carry only id, name and colorHex, so
                                                                            // no type or name2 index is looked up. Removing any
                                                                            // of these three columns from the table makes the
                                                                            // lookup throw.
                                                                            int idIndex = CursorUtil.getColumnIndexOrThrow(androidCursor, "id");
                                                                            int nameIndex = CursorUtil.getColumnIndexOrThrow(androidCursor, "name");
                                                                            int colorHexIndex = CursorUtil.getColumnIndexOrThrow(androidCursor, "colorHex");
                                                                            androidList = new ArrayList<>(androidCursor.getCount());
                                                                            while (androidCursor.moveToNext()) {
                                                                                AndroidColor androidColor = new AndroidColor();
                                                                                androidColor.id = androidCursor.getInt(idIndex);
                                                                                androidColor.name = androidCursor.isNull(nameIndex) ? null : androidCursor.getString(nameIndex);
                                                                                androidColor.colorHex = androidCursor.isNull(colorHexIndex) ? null : androidCursor.getString(colorHexIndex);
                                                                                androidList.add(androidColor);
                                                                            }
                                                                        } finally {
                                                                            androidCursor.close();
                                                                            androidQuery.release();
                                                                        }
                                                                        for (ColorEntity colorEntity : androidList) {
                                                                            View colorView = new View(getContext());
                                                                            if (Color.parseColor(colorEntity.colorHex) == 0) {
                                                                                colorView.setBackgroundResource(R.drawable.bg_trans_02);
                                                                            } else {
                                                                                colorView.setBackgroundColor(Color.parseColor(colorEntity.colorHex));
                                                                            }
                                                                            androidGroup.addView(colorView, layoutParams);
                                                                        }
                                                                        RowsBinding binding11 = this.binding;
                                                                        Intrinsics.checkNotNull(binding11);
                                                                        // rowSix serves as the iOS group.
                                                                        LinearLayout iosGroup = binding11.rowSix;
                                                                        Intrinsics.checkNotNullExpressionValue(iosGroup, "moreIosGroup");
                                                                        iosGroup.removeAllViews();
                                                                        ColorDao iosDao = getColorDao();
                                                                        // Five random rows from ios_color.
                                                                        RoomSQLiteQuery iosQuery = RoomSQLiteQuery.acquire("select * from ios_color order by random() limit ?", 1);
                                                                        iosQuery.bindLong(1, 5);
                                                                        iosDao.database.assertNotSuspendingTransaction();
                                                                        Cursor iosCursor = DBUtil.query(iosDao.database, iosQuery, false, null);
                                                                        ArrayList<IosColor> iosList;
                                                                        try {
                                                                            // iOS rows are read with the same three columns as
                                                                            // the Android rows, into IosColor objects.
                                                                            int idIndex = CursorUtil.getColumnIndexOrThrow(iosCursor, "id");
                                                                            int nameIndex = CursorUtil.getColumnIndexOrThrow(iosCursor, "name");
                                                                            int colorHexIndex = CursorUtil.getColumnIndexOrThrow(iosCursor, "colorHex");
                                                                            iosList = new ArrayList<>(iosCursor.getCount());
                                                                            while (iosCursor.moveToNext()) {
                                                                                IosColor iosColor = new IosColor();
                                                                                iosColor.id = iosCursor.getInt(idIndex);
                                                                                iosColor.name = iosCursor.isNull(nameIndex) ? null : iosCursor.getString(nameIndex);
                                                                                iosColor.colorHex = iosCursor.isNull(colorHexIndex) ? null : iosCursor.getString(colorHexIndex);
                                                                                iosList.add(iosColor);
                                                                            }
                                                                        } finally {
                                                                            iosCursor.close();
                                                                            iosQuery.release();
                                                                        }
                                                                        for (ColorEntity colorEntity : iosList) {
                                                                            View colorView = new View(getContext());
                                                                            if (Color.parseColor(colorEntity.colorHex) == 0) {
                                                                                colorView.setBackgroundResource(R.drawable.bg_trans_02);
                                                                            } else {
                                                                                colorView.setBackgroundColor(Color.parseColor(colorEntity.colorHex));
                                                                            }
                                                                            iosGroup.addView(colorView, layoutParams);
                                                                        }
                                                                        RowsBinding binding12 = this.binding;
                                                                        Intrinsics.checkNotNull(binding12);
                                                                        // rowFourteen serves as the Web group.
                                                                        LinearLayout webGroup = binding12.rowFourteen;
                                                                        Intrinsics.checkNotNullExpressionValue(webGroup, "moreWebGroup");
                                                                        webGroup.removeAllViews();
                                                                        ColorDao webDao = getColorDao();
                                                                        // Five random rows from web_color.
                                                                        RoomSQLiteQuery webQuery = RoomSQLiteQuery.acquire("select * from web_color order by random() limit ?", 1);
                                                                        webQuery.bindLong(1, 5);
                                                                        webDao.database.assertNotSuspendingTransaction();
                                                                        Cursor webCursor = DBUtil.query(webDao.database, webQuery, false, null);
                                                                        ArrayList<WebColor> webList;
                                                                        try {
                                                                            // web_color must still have a type column, because
                                                                            // this lookup throws without it, even though the
                                                                            // loop does not store the value.
                                                                            int typeIndex = CursorUtil.getColumnIndexOrThrow(webCursor, "type");
                                                                            int idIndex = CursorUtil.getColumnIndexOrThrow(webCursor, "id");
                                                                            int nameIndex = CursorUtil.getColumnIndexOrThrow(webCursor, "name");
                                                                            int colorHexIndex = CursorUtil.getColumnIndexOrThrow(webCursor, "colorHex");
                                                                            webList = new ArrayList<>(webCursor.getCount());
                                                                            while (webCursor.moveToNext()) {
                                                                                WebColor webColor = new WebColor();
                                                                                // the type column is read but not kept
                                                                                if (!webCursor.isNull(typeIndex)) {
                                                                                    webCursor.getString(typeIndex);
                                                                                }
                                                                                webColor.id = webCursor.getInt(idIndex);
                                                                                webColor.name = webCursor.isNull(nameIndex) ? null : webCursor.getString(nameIndex);
                                                                                webColor.colorHex = webCursor.isNull(colorHexIndex) ? null : webCursor.getString(colorHexIndex);
                                                                                webList.add(webColor);
                                                                            }
                                                                        } finally {
                                                                            // Cleanup order matches the other sections: the
                                                                            // cursor first, then the pooled query.
                                                                            webCursor.close();
                                                                            webQuery.release();
                                                                        }
                                                                        for (ColorEntity colorEntity : webList) {
                                                                            View colorView = new View(getContext());
                                                                            if (Color.parseColor(colorEntity.colorHex) == 0) {
                                                                                colorView.setBackgroundResource(R.drawable.bg_trans_02);
                                                                            } else {
                                                                                colorView.setBackgroundColor(Color.parseColor(colorEntity.colorHex));
                                                                            }
                                                                            webGroup.addView(colorView, layoutParams);
                                                                        }
                                                                        RowsBinding binding13 = this.binding;
                                                                        Intrinsics.checkNotNull(binding13);
                                                                        // rowTen serves as the liked-colour group.
                                                                        LinearLayout likeGroup = binding13.rowTen;
                                                                        Intrinsics.checkNotNullExpressionValue(likeGroup, "moreLikeGroup");
                                                                        likeGroup.removeAllViews();
                                                                        // Liked colours come from a different source. The
                                                                        // static provider on CollectionColorZoom hands out a
                                                                        // database whose collectionDao is a LikeColorDao,
                                                                        // not the lazily held ColorDao used by the other six
                                                                        // sections.
                                                                        ColorDatabaseProvider colorDatabaseProvider = CollectionColorZoom.typeConverters;
                                                                        Context requireContext2 = requireContext();
                                                                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                                                                        // The provider is asked for its database with the
                                                                        // fragment's context, and the DAO is used only for
                                                                        // this one query. Its database field is what the
                                                                        // guard and DBUtil run against below.
                                                                        LikeColorDao likeColorDao = colorDatabaseProvider.getDatabase(requireContext2).collectionDao();
                                                                        // Same five-row random sample, taken from
                                                                        // like_color.
                                                                        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from like_color order by random() limit ?", 1);
                                                                        acquire.bindLong(1, 5);
                                                                        likeColorDao.database.assertNotSuspendingTransaction();
                                                                        Cursor query = DBUtil.query(likeColorDao.database, acquire, false, null);
                                                                        ArrayList<ColorEntity2> arrayList;
                                                                        try {
                                                                            // Seven columns are read into ColorEntity2, more
                                                                            // than in any other section, and each one must exist
                                                                            // for these lookups to pass.
                                                                            int infoIndex = CursorUtil.getColumnIndexOrThrow(query, "info");
                                                                            int timeIndex = CursorUtil.getColumnIndexOrThrow(query, "time");
                                                                            int formIndex = CursorUtil.getColumnIndexOrThrow(query, "form");
                                                                            int name2Index = CursorUtil.getColumnIndexOrThrow(query, "name2");
                                                                            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                                                                            int nameIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
                                                                            int colorHexIndex = CursorUtil.getColumnIndexOrThrow(query, "colorHex");
                                                                            // An empty like_color table leaves this list empty,
                                                                            // which the visibility check after the drawing loop
                                                                            // depends on.
                                                                            arrayList = new ArrayList<>(query.getCount());
                                                                            while (query.moveToNext()) {
                                                                                ColorEntity2 colorEntity2 = new ColorEntity2(false);
                                                                                if (query.isNull(infoIndex)) {
                                                                                    colorEntity2.info = null;
                                                                                } else {
                                                                                    colorEntity2.info = query.getString(infoIndex);
                                                                                }
                                                                                if (query.isNull(timeIndex)) {
                                                                                    colorEntity2.time = null;
                                                                                } else {
                                                                                    // time is boxed into a Long so that a NULL timestamp
                                                                                    // can stay null instead of being forced into a
                                                                                    // primitive value.
                                                                                    colorEntity2.time = Long.valueOf(query.getLong(timeIndex));
                                                                                }
                                                                                // form, like id below, is read as a plain int with
                                                                                // no null check.
                                                                                colorEntity2.form = query.getInt(formIndex);
                                                                                if (query.isNull(name2Index)) {
                                                                                    colorEntity2.name2 = null;
                                                                                } else {
                                                                                    colorEntity2.name2 = query.getString(name2Index);
                                                                                }
                                                                                colorEntity2.id = query.getInt(idIndex);
                                                                                if (query.isNull(nameIndex)) {
                                                                                    colorEntity2.name = null;
                                                                                } else {
                                                                                    colorEntity2.name = query.getString(nameIndex);
                                                                                }
                                                                                if (query.isNull(colorHexIndex)) {
                                                                                    colorEntity2.colorHex = null;
                                                                                } else {
                                                                                    colorEntity2.colorHex = query.getString(colorHexIndex);
                                                                                }
                                                                                arrayList.add(colorEntity2);
                                                                            }
                                                                        } finally {
                                                                            query.close();
                                                                            acquire.release();
                                                                        }
                                                                        // Drawn exactly like the other sections, into the
                                                                        // liked group.
                                                                        for (ColorEntity colorEntity : arrayList) {
                                                                            View colorView = new View(getContext());
                                                                            if (Color.parseColor(colorEntity.colorHex) == 0) {
                                                                                colorView.setBackgroundResource(R.drawable.bg_trans_02);
                                                                            } else {
                                                                                colorView.setBackgroundColor(Color.parseColor(colorEntity.colorHex));
                                                                            }
                                                                            likeGroup.addView(colorView, layoutParams);
                                                                        }
                                                                        // When like_color has no rows, the liked group has
                                                                        // no swatches, and rowNine, the view given click
                                                                        // code 5 above, is set to GONE so it takes no space
                                                                        // in the sheet. With one or more liked colours,
                                                                        // rowNine keeps the visibility the layout gave it.
                                                                        if (arrayList.size() == 0) {
                                                                            RowsBinding binding14 = this.binding;
                                                                            Intrinsics.checkNotNull(binding14);
                                                                            binding14.rowNine.setVisibility(View.GONE);
                                                                        }
                                                                        RowsBinding binding15 = this.binding;
                                                                        Intrinsics.checkNotNull(binding15);
                                                                        // rowEight serves as the Japan group; this section
                                                                        // runs last, after the liked-colour check.
                                                                        LinearLayout japanGroup = binding15.rowEight;
                                                                        Intrinsics.checkNotNullExpressionValue(japanGroup, "moreJapanGroup");
                                                                        japanGroup.removeAllViews();
                                                                        ColorDao japanDao = getColorDao();
                                                                        // Five random rows from japan_color, using the same
                                                                        // shared ColorDao.
                                                                        RoomSQLiteQuery japanQuery = RoomSQLiteQuery.acquire("select * from japan_color order by random() limit ?", 1);
                                                                        japanQuery.bindLong(1, 5);
                                                                        japanDao.database.assertNotSuspendingTransaction();
                                                                        Cursor japanCursor = DBUtil.query(japanDao.database, japanQuery, false, null);
                                                                        ArrayList<JapanColor> japanList;
                                                                        try {
                                                                            // Japan rows have name2 but no type column.
                                                                            int name2Index = CursorUtil.getColumnIndexOrThrow(japanCursor, "name2");
                                                                            int idIndex = CursorUtil.getColumnIndexOrThrow(japanCursor, "id");
                                                                            int nameIndex = CursorUtil.getColumnIndexOrThrow(japanCursor, "name");
                                                                            int colorHexIndex = CursorUtil.getColumnIndexOrThrow(japanCursor, "colorHex");
                                                                            japanList = new ArrayList<>(japanCursor.getCount());
                                                                            while (japanCursor.moveToNext()) {
                                                                                JapanColor japanColor = new JapanColor();
                                                                                // name2 goes into the entity's title field, whereas
                                                                                // the China section stores name2 in note.
                                                                                japanColor.title = japanCursor.isNull(name2Index) ? null : japanCursor.getString(name2Index);
                                                                                japanColor.id = japanCursor.getInt(idIndex);
                                                                                japanColor.name = japanCursor.isNull(nameIndex) ? null : japanCursor.getString(nameIndex);
                                                                                japanColor.colorHex = japanCursor.isNull(colorHexIndex) ? null : japanCursor.getString(colorHexIndex);
                                                                                japanList.add(japanColor);
                                                                            }
                                                                        } finally {
                                                                            // Released in the same order as every other section.
                                                                            japanCursor.close();
                                                                            japanQuery.release();
                                                                        }
                                                                        // Drawn like the other sections, into rowEight.
                                                                        for (ColorEntity colorEntity : japanList) {
                                                                            View colorView = new View(getContext());
                                                                            if (Color.parseColor(colorEntity.colorHex) == 0) {
                                                                                colorView.setBackgroundResource(R.drawable.bg_trans_02);
                                                                            } else {
                                                                                colorView.setBackgroundColor(Color.parseColor(colorEntity.colorHex));
                                                                            }
                                                                            japanGroup.addView(colorView, layoutParams);
                                                                        }
                                                                        RowsBinding binding16 = this.binding;
                                                                        Intrinsics.checkNotNull(binding16);
                                                                        // The returned root is the same LinearLayout cast
                                                                        // above, so the fragment shows the inflated layout
                                                                        // with every group now filled or hidden.
                                                                        LinearLayout root = binding16.root;
                                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                        return root;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. getResourceName turns the id
        // held in i into a package:type/entry name for the message, and the failure surfaces as a
        // NullPointerException thrown out of onCreateView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Public accessor, so the sections above and any outside caller share the one lazily built
     * DAO. The first call bears the cost of creating it.
     */
    public final ColorDao getColorDao() {
        return this.colorDaoLazy.getValue();
    }
}
