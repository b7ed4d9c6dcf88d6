/*
 * Lists past orders, showing the restaurant name, creation date, price and ordered items. A track
 * button appears only on orders that qualify for tracking. A tap on the row and a tap on the track
 * button both call the same callback with the order. The View argument is the only thing that
 * tells the two taps apart.
 */
package com.dradetra.spicy.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradetra.spicy.DataModels.OrderModel;
import com.dradetra.spicy.R;

import java.util.ArrayList;

public class OrderHistory_Adapter extends RecyclerView.Adapter<OrderHistory_Adapter.CustomViewHolder> {

    ArrayList<OrderModel> dataList = new ArrayList<>();
    public Context context;
    private OnItemClickListener listener;


    public OrderHistory_Adapter(Context context, ArrayList<OrderModel> user_dataList, OnItemClickListener listener) {
        this.context = context;
        this.dataList = user_dataList;
        this.listener = listener;
    }


    @Override
    public CustomViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewtype) {

        // Inflated without a parent, so the XML root's layout params are lost; they are set below
        // to fill the width and wrap the height.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_order_history_layout, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CustomViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {

        OrderModel item = dataList.get(position);
        holder.resturent_name_txt.setText(item.restaurant_name);
        holder.order_date_txt.setText(item.order_created);
        // The currency symbol and price are joined by a space, so "$" and "12.50" show "$ 12.50".
        holder.price_txt.setText(item.currency_symbol +" "+item.order_price);
        holder.menu_item_txt.setText(item.order_name);

        // Tracking is offered only when delivery is "1" and order_status is anything but "2".
        // Delivery "1" with status "2" hides the button, as does any delivery other than "1"; both
        // fields must be non-null.
        if (item.delivery.equals("1") && !item.order_status.equals("2")) {
            holder.track_btn.setVisibility(View.VISIBLE);
        } else {
            holder.track_btn.setVisibility(View.GONE);
        }



        holder.bind(item, listener);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView resturent_name_txt, order_date_txt, menu_item_txt, price_txt, track_btn;
        public CustomViewHolder(View view) {
            super(view);
            this.resturent_name_txt = view.findViewById(R.id.resturent_name_txt);
            this.order_date_txt = view.findViewById(R.id.order_date_txt);
            this.menu_item_txt = view.findViewById(R.id.menu_item_txt);
            this.track_btn = view.findViewById(R.id.track_btn);
            this.price_txt = view.findViewById(R.id.price_txt);


        }

        /**
         * Both listeners pass the clicked view through, so the callback can check the view's id to
         * tell a row tap from a track tap.
         */
        public void bind(final OrderModel item, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v,item);
                }
            });

            // track_btn sits inside the row, and its own click listener consumes the tap, so
            // pressing it does not also fire the row's listener.
            track_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, item);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, OrderModel item);
    }
}
