/*
 * Shows a list of strings, one per row, by inflating the route details row layout and putting the
 * string at each position into its text view. The context and list given to the constructor are
 * passed to BaseRecyclerAdapter, which supplies them here through getContext and getDataList.
 */
package com.ralnora.dasohf194.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hwzh.arqjdtdh.R;

import java.util.List;

public class RouteDetailsAdapter extends BaseRecyclerAdapter<String> {

    public interface OnItemClickListener {

    }

    public RouteDetailsAdapter(Context context, List<String> list) {
        super(context, list);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the row take its layout params from
        // the RecyclerView, which adds the view itself.
        View v = LayoutInflater.from(this.getContext()).inflate(R.layout.item_route_details, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // The text view is looked up from the holder's content view on every bind.
        TextView textView = viewHolder.contentView.findViewById(R.id.text_details);
        textView.setText(getDataList().get(position));
    }
}
