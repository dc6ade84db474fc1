/*
 * Pushes search text into the collection activity's view model. A submitted query is always sent,
 * while typing is ignored except when the box becomes empty, which sends "" to clear the filter.
 */
package app.ui.collection;

import androidx.appcompat.widget.SearchView;

import com.garlelor.colour.ui.collection.CollectionActivity;

public final class CollectionSearchListener implements SearchView.OnQueryTextListener {
    public final CollectionActivity activity;
    
    public CollectionSearchListener(CollectionActivity collectionActivity) {
        activity = collectionActivity;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        CollectionViewModel model = (CollectionViewModel) activity.viewModelLazy.getValue();
        model.setQuery(query);

        // Returning false lets the SearchView carry out its default handling as well.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        if (newText.length() == 0) {
            CollectionViewModel model = (CollectionViewModel) activity.viewModelLazy.getValue();
            model.setQuery(newText);
        }
        return false;
    }
}
