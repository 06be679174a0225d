// Stand-in for the infstory list adapter's view holder: binds one item at a position.
package com.infstory.v7.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BindViewHolder<T> extends RecyclerView.ViewHolder {

    public BindViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBind(int position, T item);
}
