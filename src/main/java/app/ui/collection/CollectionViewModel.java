/*
 * Holds the current search query as LiveData, which starts at the empty string; query is the same
 * object as queryData.
 */
package app.ui.collection;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionViewModel extends ViewModel {
    public final MutableLiveData queryData;
    public final MutableLiveData query;
    public String currentQuery;

    public CollectionViewModel() {
        queryData = new MutableLiveData();
        queryData.setValue("");
        query = queryData;
    }

    public final void setQuery(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        // currentQuery starts as null, so a first setQuery("") still sets the value even though
        // the LiveData already holds "". After that, an identical string is dropped.
        if (Intrinsics.areEqual(currentQuery, string)) {
            return;
        }
        currentQuery = string;
        queryData.setValue(string);
    }

}
