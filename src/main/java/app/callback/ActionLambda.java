/*
 * Packs many unrelated one-argument callbacks into one Function1. The int kind picks the branch,
 * and receiver holds the object that branch casts and works on, so the kind and receiver type
 * given to the constructor must match or a ClassCastException follows. invoke(Object) is the entry
 * point. It handles some kinds inline and hands the rest to onBackPressed, invoke(String) and
 * invoke(List), which switch on the same kind again to pick their receiver type. Kinds 10 to 13
 * and 15 return a computed value and the others return Unit.
 */
package app.callback;

import android.view.View;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

import com.garlelor.base.activity.WebUrlActivity;
import com.garlelor.colour.gradient.GradientActivity;
import com.garlelor.colour.match.CustomPaletteColorActivity;
import com.garlelor.colour.picker.PickerView;
import com.garlelor.colour.ui.activity.ColorDetailActivity;
import com.garlelor.colour.ui.activity.PaletteActivity;
import com.garlelor.colour.ui.album.AlbumFragment;
import com.garlelor.colour.ui.home.HomeFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.ui.collection.GradientCollectionFragment;
import app.ui.collection.PaletteCollectionFragment;
import app.ui.collection.CollectionFragment;
import app.colorui.AlbumItem;
import p3.MatchHistoryColorEntity;

import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ActionLambda extends Lambda implements Function1 {

    public final Object receiver;

    public final int kind;

    /**
     * super(1) records an arity of one for the Kotlin Lambda base. The receiver is stored untyped
     * and cast only when invoke runs, so a wrong pairing shows up then and not here.
     */
    public ActionLambda(final int kind, final Object receiver) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit instance = Unit.INSTANCE;
        final int kind = this.kind;
        final Object receiver = this.receiver;
        switch (kind) {
            case 15:
                // Maps the throwable; the mapped one is kept only if it keeps the original message
                final Throwable t = (Throwable) o;
                final Function1 function1 = (Function1) receiver;
                // mapped ends as the mapped throwable, null or a Result.Failure. With an original
                // message "boom", a mapping whose message is "boom", or whose message equals the
                // original's toString() such as "java.lang.IllegalStateException: boom", is kept;
                // any other message gives null.
                Object mapped;
                try {
                    final Throwable invoke = (Throwable) function1.invoke(t);
                    mapped = invoke;
                    if (!Intrinsics.areEqual(t.getMessage(), invoke.getMessage())) {
                        mapped = invoke;
                        if (!Intrinsics.areEqual(invoke.getMessage(), t.toString())) {
                            mapped = null;
                        }
                    }
                } catch (Throwable e) {
                    // A mapping that throws is caught here. So is one that returns null, because
                    // its getMessage() call then fails. Both become a Result.Failure, which the
                    // next check turns into a null result.
                    mapped = ResultKt.createFailure(e);
                }
                Object result = null;
                if (!(mapped instanceof Result.Failure)) {
                    result = mapped;
                }
                return (Throwable) result;
            // Kind 14 ignores its argument and resumes the waiting coroutine normally, with Unit
            // as its value.
            case 14:
                ((Continuation) receiver).resumeWith(instance);
                return instance;
            case 13:
                final IntRange range = (IntRange) o;
                Intrinsics.checkNotNullParameter(range, "it");
                CharSequence sequence = (CharSequence) receiver;
                Intrinsics.checkNotNullParameter(sequence, "<this>");
                // The range is inclusive but subSequence takes an exclusive end, hence getLast() +
                // 1. For example, range 2..4 on "abcdef" gives "cde". Bounds outside the text make
                // subSequence throw.
                sequence = sequence.subSequence(range.getFirst(), range.getLast() + 1).toString();
                return sequence;
            case 12:
                final String s = (String) o;
                Intrinsics.checkNotNullParameter(s, "line");
                // Kind 12 prefixes each line with the receiver string, e.g. receiver "> " and line
                // "a" give "> a".
                return (String) receiver + s;
            case 11:
                Intrinsics.checkNotNullParameter(o, "it");
                // Kind 11 requires a non-null argument but ignores it, returning whatever the
                // stored Function0 yields.
                return ((Function0) receiver).invoke();
            case 10:
                // Reference equality catches a collection that contains itself, printing "(this
                // Collection)" instead of recursing into its own toString.
                return (o == (kotlin.collections.AbstractCollection) receiver) ? "(this Collection)" : String.valueOf(o);
            case 9:
                final Integer i = (Integer) o;
                // A null pickerView means the late-initialized property was never set, which
                // raises UninitializedPropertyAccessException. A null Integer fails checkNotNull
                // before unboxing.
                final PickerView pickerView = ((HomeFragment) receiver).pickerView;
                if (pickerView != null) {
                    Intrinsics.checkNotNull(i);
                    pickerView.setDefaultColor((int) i);
                    return instance;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pickerView");
                throw null;
            // Kinds 6 to 8 go to invoke(String), kinds 2 and 5 go to invoke(List), and kinds 0, 1,
            // 3 and 4 go to onBackPressed.
            case 8:
                invoke((String) o);
                return instance;
            case 7:
                invoke((String) o);
                return instance;
            case 6:
                invoke((String) o);
                return instance;
            case 5:
                invoke((List) o);
                return instance;
            case 2:
                invoke((List) o);
                return instance;
            case 4:
                onBackPressed((OnBackPressedCallback) o);
                return instance;
            case 3:
                onBackPressed((OnBackPressedCallback) o);
                return instance;
            case 1:
                onBackPressed((OnBackPressedCallback) o);
                return instance;
            case 0:
                onBackPressed((OnBackPressedCallback) o);
                return instance;
            // Any kind without its own case, such as a negative one or 16, treats receiver as a
            // kotlinx Semaphore and releases one permit. So it has to follow an acquire, or
            // release throws.
            default:
                ((kotlinx.coroutines.sync.Semaphore) receiver).release();
                return instance;
        }
    }

    /**
     * Runs from a callback registered through addCallback, which hands the callback in as its
     * receiver. Kind 4 and any unmatched kind land in the PaletteActivity branch.
     */
    public final void onBackPressed(final OnBackPressedCallback onBackPressedCallback) {
        final int kind = this.kind;
        final Object receiver = this.receiver;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                final WebUrlActivity webUrlActivity = (WebUrlActivity) receiver;
                final WebView webView = webUrlActivity.webView;
                if (webView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                }
                // Back first walks the WebView's page history and closes the activity only when
                // there is nothing left to go back to.
                if (webView.canGoBack()) {
                    final WebView webView2 = webUrlActivity.webView;
                    if (webView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("webView");
                        throw null;
                    }
                    webView2.goBack();
                } else {
                    webUrlActivity.finish();
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                final GradientActivity gradientActivity = (GradientActivity) receiver;
                final int default_INDEX = GradientActivity.DEFAULT_INDEX;
                // Closing is left to checkUnsavedChanges; this branch never calls finish itself,
                // and neither does the palette branch below with finishOrConfirmSave.
                gradientActivity.checkUnsavedChanges();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                final ColorDetailActivity colorDetailActivity = (ColorDetailActivity) receiver;
                final int default_ZERO = ColorDetailActivity.DEFAULT_ZERO;
                // Result 1007 is set only when colorLike is null, and before finish so the caller
                // receives it. Otherwise the activity finishes with whatever result it already
                // had.
                if (colorDetailActivity.colorLike == null) colorDetailActivity.setResult(1007);
                colorDetailActivity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                final PaletteActivity paletteActivity = (PaletteActivity) receiver;
                final int no_VALUE = PaletteActivity.NO_VALUE;
                paletteActivity.finishOrConfirmSave();
                return;
        }
    }

    /**
     * Restarts a search with a new query. The branches differ only in the fragment type and in
     * which state fields they reset. A null query fails checkNotNull before any state is touched.
     */
    public final void invoke(final String s) {
        final Object receiver = this.receiver;
        switch (kind) {
            case 6:
                final GradientCollectionFragment gradientCollectionFragment = (GradientCollectionFragment) receiver;
                Intrinsics.checkNotNull(s);
                gradientCollectionFragment.searchText = s;
                // The page goes back to 0 and the old rows are cleared and announced to the
                // adapter before loadNextPage. The first page for the new query then fills an
                // empty list instead of landing after stale rows.
                gradientCollectionFragment.page = 0;
                gradientCollectionFragment.items.clear();
                gradientCollectionFragment.adapter.notifyDataSetChanged();
                gradientCollectionFragment.loadNextPage();
                return;
            case 7:
                final PaletteCollectionFragment paletteCollectionFragment = (PaletteCollectionFragment) receiver;
                Intrinsics.checkNotNull(s);
                paletteCollectionFragment.searchText = s;
                paletteCollectionFragment.page = 0;
                paletteCollectionFragment.items.clear();
                paletteCollectionFragment.adapter.notifyDataSetChanged();
                paletteCollectionFragment.loadNextPage();
                return;
            default:
                final CollectionFragment collectionFragment = (CollectionFragment) receiver;
                Intrinsics.checkNotNull(s);
                collectionFragment.searchQuery = s;
                collectionFragment.pageIndex = 0;
                // CollectionFragment also resets removedCount and lastHeader, so values left by
                // the previous query do not carry into the new load.
                collectionFragment.removedCount = 0;
                collectionFragment.lastHeader = null;
                collectionFragment.items.clear();
                collectionFragment.adapter.notifyDataSetChanged();
                collectionFragment.loadPage();
                return;
        }
    }

    /**
     * Kind 2 fills the custom palette screen. Every other kind, which from invoke(Object) means
     * kind 5, fills the album fragment.
     */
    public final void invoke(final List list) {
        final int kind = this.kind;
        final Object receiver = this.receiver;
        switch (kind) {
            default:
                final AlbumFragment albumFragment = (AlbumFragment) receiver;
                // The adapter always shows the newest list, but albumList is filled only while
                // empty. It therefore keeps the first non-empty list delivered and ignores later
                // ones.
                albumFragment.adapter.setList(list);
                final ArrayList<AlbumItem> selected = albumFragment.albumList;
                if (selected.isEmpty()) {
                    Intrinsics.checkNotNull(list);
                    selected.addAll((Collection<? extends AlbumItem>) list);
                    return;
                }
                return;
            case 2:
                // The RGB label is shown only when at least one history color exists. binding must
                // be set in both branches, or UninitializedPropertyAccessException is thrown.
                if (list.isEmpty()) {
                    if (((CustomPaletteColorActivity) receiver).binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CustomPaletteColorActivity) receiver).binding.rgbText.setVisibility(View.GONE);
                } else {
                    if (((CustomPaletteColorActivity) receiver).binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CustomPaletteColorActivity) receiver).binding.rgbText.setVisibility(View.VISIBLE);
                }
                final BaseQuickAdapter colorAdapter = ((CustomPaletteColorActivity) receiver).colorAdapter;
                // The new list is presized to the input's size, or 10 when the size is unknown.
                // Each history entity is mapped to its int color, so two entries become a list of
                // two Integer colors for the adapter.
                final ArrayList list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                final Iterator<MatchHistoryColorEntity> iterator = list.iterator();
                while (iterator.hasNext()) {
                    list2.add(Integer.valueOf(((MatchHistoryColorEntity) iterator.next()).color));
                }
                colorAdapter.setList(list2);
                return;
        }
    }
}
