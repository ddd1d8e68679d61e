/*
 * Base for the app's list adapters. It stores a context and a typed row list, and reports the
 * list's size as the item count. Subclasses create and bind the rows, using a ViewHolder that only
 * keeps its root view.
 */
package com.ralnora.dasohf194.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Base of the list adapters: holds the context and the rows; a holder keeps its row view. */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> {

    private final Context context;
    /**
     * Kept by reference, not copied: a change to the caller's list changes the count at once, so
     * the caller must notify the adapter.
     */
    private final List<T> dataList;

    public BaseRecyclerAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Root of the row; subclasses look up child views from it.
         */
        public View contentView;

        public ViewHolder(@NonNull View contentView) {
            super(contentView);
            this.contentView = contentView;
        }
    }
}
