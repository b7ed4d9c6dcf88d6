/*
 * Renders the cart, one row per CalculationModel, with the item name, quantity, a line total and,
 * when present, a multi-line list of extras. The line total is computed here with BigDecimal from
 * the model's quantity and unit-price strings, falling back to the raw price when either fails to
 * parse. Extras are read from maps keyed by fixed field names and prefixed with the item's own
 * currency. Tapping a row hands its model back to the listener.
 */
package com.dradetra.spicy.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradetra.spicy.DataModels.CalculationModel;
import com.dradetra.spicy.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

public class Cart_items_Adapter extends RecyclerView.Adapter<Cart_items_Adapter.CustomViewHolder> {

    ArrayList<CalculationModel> dataList = new ArrayList<>();
    public Context context;
    private OnItemClickListener listener;


    public Cart_items_Adapter(Context context, ArrayList<CalculationModel> user_dataList, OnItemClickListener listener) {
        this.context = context;
        this.dataList = user_dataList;
        this.listener = listener;
    }


    @Override
    public CustomViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewtype) {

        // Inflated without a parent, so the XML root's layout params are lost; they are set
        // explicitly below to fill the width and wrap the height.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_cart_layout, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CustomViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {

        CalculationModel item = dataList.get(position);
        // Names arrive with escaped ampersands, so "Fish &amp; Chips" is shown as "Fish & Chips".
        holder.item_name_txt.setText(item.mName.replaceAll("&amp;","&"));

        // The line total is quantity times unit price: quantity 3 and price 150 show "$450", and
        // quantity 2 and price "12.50" show "$25.00". A value that is not a number fails parsing,
        // and the raw unit price is shown instead.
        try {
            BigDecimal quantity = new BigDecimal(item.mQuantity);
            BigDecimal price = new BigDecimal(item.mPrice);
            // BigDecimal keeps the combined scale of its inputs and does not round, so quantity
            // "1.0" and price "2.50" show "2.500" after the currency.
            holder.item_price_txt.setText(item.mCurrency +quantity.multiply(price));
        }catch (Exception e){
            // Also reached when mQuantity or mPrice is null, since the BigDecimal constructor
            // throws on a null string too.
            holder.item_price_txt.setText(item.mCurrency +item.mPrice);

        }
        // The quantity is shown as the raw string, with no formatting.
        holder.quantity_txt.setText(item.mQuantity);

        // A null list and an empty list both hide the extras text.
        if (item.extraItem != null && !item.extraItem.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < item.extraItem.size(); i++) {
                Map<String, String> map = item.extraItem.get(i);
                // Each extra reads three keys, and a missing key prints "null". With quantity "2",
                // name "Cheese", price "1.5" and currency "$", the line reads "-  2*Cheese +
                // $1.5"; the extra's price is shown as given, not multiplied by its quantity.
                stringBuilder.append("-  " + map.get("menu_extra_item_quantity") + "*" + map.get("menu_extra_item_name") + " + " + item.mCurrency +map.get("menu_extra_item_price") );
                // A newline goes between entries but not after the last one, so the text ends
                // without a blank line.
                if (i != item.extraItem.size() - 1) {
                    stringBuilder.append("\n");
                }
            }
            holder.extra_items_txt.setText(stringBuilder.toString());
            // Visibility is set in both branches because a recycled holder keeps the previous
            // row's state.
            holder.extra_items_txt.setVisibility(View.VISIBLE);

        } else {
            holder.extra_items_txt.setVisibility(View.GONE);
        }

        holder.bind(item, listener);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView quantity_txt, item_name_txt, item_price_txt,extra_items_txt;

        public CustomViewHolder(View view) {
            super(view);
            this.quantity_txt = view.findViewById(R.id.quantity_txt);
            this.item_name_txt = view.findViewById(R.id.item_name_txt);
            this.item_price_txt = view.findViewById(R.id.item_price_txt);
            this.extra_items_txt = view.findViewById(R.id.extra_items_txt);

        }

        public void bind(final CalculationModel item, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });

        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the model bound to the tapped row.
         */
        void onItemClick(CalculationModel item);
    }
}
