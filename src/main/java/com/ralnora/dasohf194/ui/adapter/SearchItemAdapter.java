/*
 * Shows search entries as rows with a title and an icon, and reports a tap on a row to the
 * listener given at construction by passing that row's title. Items are set through setItems,
 * which copies them into the adapter's own list. Each row's views are looked up once, when its
 * holder is created, and then filled on every bind.
 */
package com.ralnora.dasohf194.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hwzh.arqjdtdh.R;
import com.ralnora.dasohf194.entity.SearchItemBean;

import java.util.ArrayList;
import java.util.List;

public class SearchItemAdapter extends RecyclerView.Adapter<SearchItemAdapter.SearchItemViewHolder> {

    /**
     * Rows read from this list by position, so its order is the display order.
     */
    public List<SearchItemBean> beans = new ArrayList<>();
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(String title);
    }

    public SearchItemAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchItemViewHolder holder, int position) {
        SearchItemBean bean = beans.get(position);
        holder.title.setText(bean.title);
        // The click handler is set again on each bind and captures the bean for this position, so
        // a recycled holder reports the item it now shows rather than an earlier one.
        holder.root.setOnClickListener((v) -> {
          onItemClicked(bean, v);
        });
        holder.icon.setImageResource(bean.icon);
    }

    private void onItemClicked(SearchItemBean bean, View v) {
        // Only the title reaches the listener, so two entries with the same title look the same to
        // it.
        listener.onItemClick(bean.title);
    }

    @NonNull
    @Override
    public SearchItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with a null root, so the layout params in the row layout are not
        // applied against the parent.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_item,
                null, false);
        return new SearchItemViewHolder(root);
    }

    /**
     * The contents are replaced by clearing and copying, so the caller's list is not kept and
     * later changes to it do not reach the adapter; a null list throws from addAll.
     */
    public void setItems(List<SearchItemBean> list) {
        beans.clear();
        beans.addAll(list);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same type, so any holder can be reused for any row.
        return -1;
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {

    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {

    }

    @Override
    public long getItemId(int position) {
        return -1;
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {

    }

    @Override
    public int getItemCount() {
        // The null check covers the public field being set to null from outside.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {

    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {

    }

    public static class SearchItemViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public LinearLayout root;
        public ImageView icon;

        public SearchItemViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.name);
            icon = itemView.findViewById(R.id.img);
            root = itemView.findViewById(R.id.root);
        }
    }
}
