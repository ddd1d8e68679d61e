/*
 * Shows the steps of a walking route as a vertical list of rows with a direction icon, a label and
 * connector images. Steps come from the list given to the constructor and are read through
 * getDataList. The first row is always shown as the start and the last as the arrival, so only the
 * steps in between show their own instruction and action icon.
 */
package com.ralnora.dasohf194.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.nav.map.route.util.RouteIconUtils;

import com.amap.api.services.route.WalkStep;
import com.hwzh.arqjdtdh.R;

import java.util.List;

public class WalkDetailsAdapter extends BaseRecyclerAdapter<WalkStep> {

    public interface OnItemClickListener {

    }

    public WalkDetailsAdapter(Context context, List<WalkStep> list) {
        super(context, list);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.getContext()).inflate(R.layout.item_bus_segment, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        ImageView busDirIcon = viewHolder.contentView.findViewById(R.id.bus_dir_icon);
        TextView busLineName = viewHolder.contentView.findViewById(R.id.bus_line_name);
        ImageView busDirIconUp = viewHolder.contentView.findViewById(R.id.bus_dir_icon_up);
        ImageView busDirIconDown = viewHolder.contentView.findViewById(R.id.bus_dir_icon_down);
        ImageView busSegSplit = viewHolder.contentView.findViewById(R.id.bus_seg_split_line);
        WalkStep walkStep = getDataList().get(position);
        // For four steps, position 0 is the start, 3 is the arrival, and 1 and 2 show their steps;
        // a single step is shown only as the start, because this branch is checked first.
        if (position == 0) {//起点图标
            busDirIcon.setImageResource(R.drawable.dir_start);
            busLineName.setText("出发");//起点名称
            // The start has no row above it, so its upper connector is hidden and its split line
            // is also hidden.
            busDirIconUp.setVisibility(View.GONE);
            busDirIconDown.setVisibility(View.VISIBLE);
            busSegSplit.setVisibility(View.GONE);//分割线消失
        } else if (position == getDataList().size() - 1) {//结束
            busDirIcon.setImageResource(R.drawable.dir_end);
            busLineName.setText("到达终点");
            busDirIconUp.setVisibility(View.VISIBLE);
            busDirIconDown.setVisibility(View.GONE);
            busSegSplit.setVisibility(View.VISIBLE);
        } else {
            // The icon is chosen by RouteIconUtils from the step's action text.
            busDirIcon.setImageResource(RouteIconUtils.getWalkActionIcon(walkStep.getAction()));
            busLineName.setText(walkStep.getInstruction());
            busDirIconUp.setVisibility(View.VISIBLE);
            busDirIconDown.setVisibility(View.VISIBLE);
            busSegSplit.setVisibility(View.VISIBLE);
        }
    }
}
