/*
 * Shows a list of strings in a RecyclerView, one built-in single-text row each, and forwards row
 * taps as positions to a single optional listener. The list is kept by reference, so edits to the
 * caller's list, like setData, only show once the adapter is notified.
 */
package base.map.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** One row per string (null list = no rows); a tap reports the row position. */
public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private List<String> data;
    private OnItemClickListener listener;

    public HistoryAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    /** Replaces the rows; notify redraws the list at once. */
    public void setData(List<String> data, boolean notify) {
        // With notify false the caller must notify later; until then the RecyclerView keeps the
        // old row count and may bind positions beyond the new list's end.
        this.data = data;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        // The position is read at tap time because a recycled holder shows different rows;
        // NO_POSITION appears while the item is removed or pending an update, and such taps are
        // dropped.
        view.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with null data.
        return data == null ? 0 : data.size();
    }
}
