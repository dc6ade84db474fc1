package app.callback;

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
import p3.MatchHistoryColorEntity;

/**
 * One-argument function whose body is chosen by kind, and the receiver's type must match that
 * kind. Kinds 10–13 and 15 return a computed value; all others return instance.
 */
public final class ActionLambda extends r4.j_2 implements q4.l_2 {

    public final Object receiver;

    public final int kind;

    public ActionLambda(final int kind, final Object receiver) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(final Object o) {
        final f4.i_2 instance = f4.i_2.a;
        final int kind = this.kind;
        final Object receiver = this.receiver;
        switch (kind) {
            case 15:
                // Maps the throwable; the mapped one is kept only if it keeps the original message
                final Throwable t = (Throwable) o;
                final q4.l_2 function1 = (q4.l_2) receiver;
                Object mapped;
                try {
                    // A null result from the mapper throws NullPointerException at getMessage, and
                    // the catch below absorbs it.
                    final Throwable invoke = (Throwable) function1.invoke(t);
                    mapped = invoke;
                    // The mapped throwable also passes when its message equals t.toString(). Any
                    // other message gives null.
                    if (!p4.a_2.a(t.getMessage(), invoke.getMessage())) {
                        mapped = invoke;
                        if (!p4.a_2.a(invoke.getMessage(), t.toString())) {
                            mapped = null;
                        }
                    }
                } catch (Throwable e) {
                    mapped = com.bumptech.glide.d_2.m(e);
                }
                Object result = null;
                if (!(mapped instanceof f4.e)) {
                    result = mapped;
                }
                return (Throwable) result;
            case 14:
                ((a5.g_2) receiver).resumeWith(instance);
                return instance;
            case 13:
                final w4.b_2 range = (w4.d_2) o;
                p4.a_2.f(range, "it");
                CharSequence sequence = (CharSequence) receiver;
                p4.a_2.f(sequence, "<this>");
                // subSequence excludes its end, so adding 1 makes range.b inclusive. For example,
                // a=2 and b=4 yields characters 2, 3 and 4.
                sequence = sequence.subSequence((int) range.a, (int) range.b + 1).toString();
                return sequence;
            case 12:
                final String s = (String) o;
                p4.a_2.f(s, "line");
                return a5.m1_2.m(new StringBuilder(), (String) receiver, s);
            case 11:
                p4.a_2.f(o, "it");
                return ((q4.a_2) receiver).invoke();
            case 10:
                // Printing the collection itself as a marker keeps a collection that contains
                // itself from recursing endlessly while it is turned into a string.
                return (o == (g4.a_2) receiver) ? "(this Collection)" : String.valueOf(o);
            case 9:
                final Integer i = (Integer) o;
                final PickerView pickerView = ((HomeFragment) receiver).pickerView;
                // A null pickerView never returns normally; the branch ends in throw null.
                if (pickerView != null) {
                    p4.a_2.c(i);
                    pickerView.setDefaultColor((int) i);
                    return instance;
                }
                p4.a_2.G("pickerView");
                throw null;
            // Kinds 6–8 share the String overload, 2 and 5 the List overload, and 0, 1, 3 and 4
            // onBackPressed. Each helper picks its receiver type by kind again.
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
            default:
                ((h5.h_2) receiver).b();
                return instance;
        }
    }

    public final void onBackPressed(final OnBackPressedCallback onBackPressedCallback) {
        final int kind = this.kind;
        final Object receiver = this.receiver;
        // Kind 4 reaches the default branch, so its receiver must be a PaletteActivity.
        switch (kind) {
            case 0:
                p4.a_2.f(onBackPressedCallback, "$this$addCallback");
                final WebUrlActivity webUrlActivity = (WebUrlActivity) receiver;
                final WebView webView = webUrlActivity.webView;
                if (webView == null) {
                    p4.a_2.G("webView");
                    throw null;
                }
                // Back first steps through the WebView's history and finishes the activity only
                // when no earlier page is left.
                if (webView.canGoBack()) {
                    final WebView webView2 = webUrlActivity.webView;
                    if (webView2 == null) {
                        p4.a_2.G("webView");
                        throw null;
                    }
                    webView2.goBack();
                } else {
                    webUrlActivity.finish();
                }
                return;
            case 1:
                p4.a_2.f(onBackPressedCallback, "$this$addCallback");
                final GradientActivity gradientActivity = (GradientActivity) receiver;
                final int default_INDEX = GradientActivity.DEFAULT_INDEX;
                gradientActivity.checkUnsavedChanges();
                return;
            case 3:
                p4.a_2.f(onBackPressedCallback, "$this$addCallback");
                final ColorDetailActivity colorDetailActivity = (ColorDetailActivity) receiver;
                final int default_ZERO = ColorDetailActivity.DEFAULT_ZERO;
                // 1007 is set only when colorLike is null. Otherwise the activity finishes with
                // whatever result was set before.
                if (colorDetailActivity.colorLike == null) colorDetailActivity.setResult(1007);
                colorDetailActivity.finish();
                return;
            default:
                p4.a_2.f(onBackPressedCallback, "$this$addCallback");
                final PaletteActivity paletteActivity = (PaletteActivity) receiver;
                final int no_VALUE = PaletteActivity.NO_VALUE;
                paletteActivity.finishOrConfirmSave();
                return;
        }
    }

    public final void invoke(final String s) {
        final Object receiver = this.receiver;
        // Kind 8 reaches the default branch and expects a CollectionFragment.
        switch (kind) {
            case 6:
                final GradientCollectionFragment gradientCollectionFragment = (GradientCollectionFragment) receiver;
                p4.a_2.c(s);
                gradientCollectionFragment.searchText = s;
                // A new search resets the page and empties the list before loading, so results
                // start from the first page instead of appending to the old query's items.
                gradientCollectionFragment.page = 0;
                gradientCollectionFragment.items.clear();
                gradientCollectionFragment.adapter.notifyDataSetChanged();
                gradientCollectionFragment.loadNextPage();
                return;
            case 7:
                final PaletteCollectionFragment paletteCollectionFragment = (PaletteCollectionFragment) receiver;
                p4.a_2.c(s);
                paletteCollectionFragment.searchText = s;
                paletteCollectionFragment.page = 0;
                paletteCollectionFragment.items.clear();
                paletteCollectionFragment.adapter.notifyDataSetChanged();
                paletteCollectionFragment.loadNextPage();
                return;
            default:
                final CollectionFragment collectionFragment = (CollectionFragment) receiver;
                p4.a_2.c(s);
                collectionFragment.searchQuery = s;
                collectionFragment.pageIndex = 0;
                // lastHeader is cleared as well, so no header from the previous query carries over
                // into the new first page.
                collectionFragment.lastHeader = null;
                collectionFragment.items.clear();
                collectionFragment.adapter.notifyDataSetChanged();
                collectionFragment.loadPage();
                return;
        }
    }

    public final void invoke(final List list) {
        final int kind = this.kind;
        final Object receiver = this.receiver;
        // Kind 5 reaches the default branch and expects an AlbumFragment.
        switch (kind) {
            default:
                final AlbumFragment albumFragment = (AlbumFragment) receiver;
                albumFragment.items.o(list);
                final ArrayList<MatchHistoryColorEntity> selected = albumFragment.selected;
                // selected is seeded from a list only while it is empty. Later lists leave an
                // existing selection untouched.
                if (selected.isEmpty()) {
                    p4.a_2.c(list);
                    selected.addAll((Collection<? extends MatchHistoryColorEntity>) list);
                    return;
                }
                return;
            case 2:
                // An empty list hides rgbText (GONE, 8); any entries show it (VISIBLE, 0).
                if (list.isEmpty()) {
                    if (((CustomPaletteColorActivity) receiver).binding == null) {
                        p4.a_2.G("binding");
                        throw null;
                    }
                    ((CustomPaletteColorActivity) receiver).binding.rgbText.setVisibility(8);
                } else {
                    if (((CustomPaletteColorActivity) receiver).binding == null) {
                        p4.a_2.G("binding");
                        throw null;
                    }
                    ((CustomPaletteColorActivity) receiver).binding.rgbText.setVisibility(0);
                }
                final g0.f_2 colorAdapter = ((CustomPaletteColorActivity) receiver).colorAdapter;
                final ArrayList list2 = new ArrayList<>(g4.l_2.V(list));
                final Iterator<MatchHistoryColorEntity> iterator = list.iterator();
                // The adapter receives plain color ints, one per entity, in list order.
                while (iterator.hasNext()) {
                    list2.add(Integer.valueOf(((MatchHistoryColorEntity) iterator.next()).color));
                }
                colorAdapter.o(list2);
                return;
        }
    }
}
