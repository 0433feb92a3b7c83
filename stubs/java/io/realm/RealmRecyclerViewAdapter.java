// Stands in for RealmRecyclerViewAdapter of Realm's android-adapters library (io.realm), which is not served on Maven Central.
package io.realm;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter over a RealmResults or RealmList. With autoUpdate it redraws whenever the
 * collection's content changes, while it is attached to a RecyclerView.
 */
public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<S> {
    private final OrderedRealmCollection<T> data;
    private final boolean autoUpdate;
    private final RealmChangeListener<Object> listener = changed -> notifyDataSetChanged();

    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data, boolean autoUpdate) {
        this.data = data;
        this.autoUpdate = autoUpdate;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /** Rows shown before the collection's first item; here every change redraws the whole list. */
    public int dataOffset() {
        return 0;
    }

    /** The item at index, or null past the end; a negative index is refused. */
    public T getItem(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Negative index: " + index);
        }
        return data != null && index < data.size() ? data.get(index) : null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (autoUpdate && data != null) {
            Realm.listen(data, listener);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (data != null) {
            Realm.unlisten(data, listener);
        }
    }
}
