// Stands in for RealmSearchView (co.moonmonkeylabs.realmsearchview): lists the objects whose filter field contains the search text.
package co.moonmonkeylabs.realmsearchview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

public abstract class RealmSearchAdapter<T extends RealmObject, VH extends RealmSearchViewHolder> extends RecyclerView.Adapter<VH> {
    protected RealmResults<T> realmResults;
    private final Realm realm;
    private final String filterKey;
    private final Class<T> clazz;

    public RealmSearchAdapter(Context context, Realm realm, String filterKey) {
        this.realm = realm;
        this.filterKey = filterKey;
        this.clazz = objectClass();
        filter("");
    }

    public abstract VH onCreateRealmViewHolder(ViewGroup viewGroup, int viewType);

    public abstract void onBindRealmViewHolder(VH viewHolder, int position);

    // Keeps the objects whose filter field contains the text, whatever its case, sorted on that field.
    public void filter(String text) {
        realmResults = realm.where(clazz).contains(filterKey, text, Case.INSENSITIVE).findAllSorted(filterKey);
        notifyDataSetChanged();
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateRealmViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        onBindRealmViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return realmResults == null ? 0 : realmResults.size();
    }

    // The T the subclass names in "extends RealmSearchAdapter<T, VH>".
    @SuppressWarnings("unchecked")
    private Class<T> objectClass() {
        Class<?> c = getClass();
        while (c.getSuperclass() != RealmSearchAdapter.class) {
            c = c.getSuperclass();
        }
        Type type = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
        return (Class<T>) type;
    }
}
