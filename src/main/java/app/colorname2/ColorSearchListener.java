/*
 * Filters the activity's colorList when a search is submitted and hands the matches to the
 * activity's adapter; text changes alone filter nothing. An item matches when its English name,
 * hex text or locale name starts with the trimmed query, compared case-sensitively. An empty query
 * returns early and leaves the shown list as it was.
 */
package app.colorname2;

import androidx.appcompat.widget.SearchView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.text.StringsKt;

import com.garlelor.colour.colorName.ColorNameActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * 颜色搜索监听器
 */
public final class ColorSearchListener implements SearchView.OnQueryTextListener {
    public final ColorNameActivity colorNameActivity;


    public ColorSearchListener(ColorNameActivity colorNameActivity) {
        this.colorNameActivity = colorNameActivity;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        // Returning false lets the SearchView keep its default handling.
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        String obj = StringsKt.trim(query).toString();
        if (StringsKt.startsWith(obj, "#", false)) {
            StringsKt.replace(obj, "#", "", false);
        }
        if (obj.length() == 0) {
            return false;
        }
        BaseQuickAdapter colorAdapter = this.colorNameActivity.adapter;
        ArrayList arrayList = this.colorNameActivity.colorList;
        // The matches go into a new list, so colorList stays complete for the next search.
        ArrayList arrayList2 = new ArrayList();
        for (Object element : arrayList) {
            ColorNameItem colorNameBean = (ColorNameItem) element;
            String str = colorNameBean.englishName;
            boolean z = true;
            // The fields are tried in order, English name, hex text, then locale name; a null
            // field just counts as no match.
            if (!(str == null ? false : StringsKt.startsWith(str, obj, false))) {
                String str2 = colorNameBean.hexCode;
                if (!(str2 != null ? StringsKt.startsWith(str2, obj, false) : false)) {
                    String str3 = colorNameBean.localeName;
                    if (!(str3 != null ? StringsKt.startsWith(str3, obj, false) : false)) {
                        z = false;
                    }
                }
            }
            if (z) {
                arrayList2.add(element);
            }
        }
        // Replaces the adapter's data with the matches; no matches gives an empty list.
        colorAdapter.setNewData(arrayList2);
        return false;
    }
}
