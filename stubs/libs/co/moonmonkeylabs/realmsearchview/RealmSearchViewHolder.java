// Stands in for RealmSearchView (co.moonmonkeylabs.realmsearchview): the view holder of a RealmSearchAdapter.
package co.moonmonkeylabs.realmsearchview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RealmSearchViewHolder extends RecyclerView.ViewHolder {
    public RealmSearchViewHolder(View itemView) {
        super(itemView);
    }
}
