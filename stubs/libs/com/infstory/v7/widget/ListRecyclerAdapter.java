// Stand-in for the infstory list adapter: a RecyclerView adapter over a mutable list, holders made by a Func2.
package com.infstory.v7.widget;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func2;

public class ListRecyclerAdapter<T, VH extends BindViewHolder<T>> extends RecyclerView.Adapter<VH> {

    private final List<T> list = new ArrayList<>();
    private Func2<ViewGroup, Integer, VH> viewHolderFactory;

    public static <R, V extends BindViewHolder<R>> ListRecyclerAdapter<R, V> create() {
        return new ListRecyclerAdapter<>();
    }

    public List<T> getList() {
        return list;
    }

    public ListRecyclerAdapter<T, VH> createViewHolder(Func2<ViewGroup, Integer, VH> factory) {
        viewHolderFactory = factory;
        return this;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewHolderFactory.call(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.onBind(position, list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
