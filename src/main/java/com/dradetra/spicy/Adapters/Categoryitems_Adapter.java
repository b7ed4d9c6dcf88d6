/*
 * Shows menu items with a title, a description, a price and an image loaded by URL, and lets the
 * list be narrowed by a search string. Two lists are kept: dataList, the full set from the
 * constructor, and filter_dataList, the set being shown. Counting and binding read only
 * filter_dataList. The Filter builds its result from dataList on a worker thread and swaps it into
 * filter_dataList when results are published, then redraws every row. Row taps return the tapped
 * model, not a position, so callers get the right item whatever filter is active.
 */
package com.dradetra.spicy.Adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dradetra.spicy.CodeClasses.Config;
import com.dradetra.spicy.CodeClasses.PreferenceClass;
import com.dradetra.spicy.CodeClasses.Variables;
import com.dradetra.spicy.DataModels.Categoryitems_Model;
import com.dradetra.spicy.R;

import java.util.ArrayList;

public class Categoryitems_Adapter extends RecyclerView.Adapter<Categoryitems_Adapter.CustomViewHolder>
        implements Filterable {

    /**
     * The full, unfiltered list. Each query is matched against this list afresh rather than
     * narrowing the previous result.
     */
    ArrayList<Categoryitems_Model> dataList = new ArrayList<>();
    /**
     * The rows being shown. It starts as the same list object as dataList, and an empty query
     * makes it that object again.
     */
    ArrayList<Categoryitems_Model> filter_dataList = new ArrayList<>();
    public Context context;
    private OnItemClickListener listener;


    public Categoryitems_Adapter(Context context, ArrayList<Categoryitems_Model> user_dataList, OnItemClickListener listener) {
        this.context = context;
        this.dataList = user_dataList;
        this.filter_dataList = user_dataList;
        this.listener = listener;
    }


    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {

        // Inflated without a parent, so the XML root's layout params are lost; they are set below
        // to fill the width and wrap the height.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.foodlist_item, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {

        // position indexes the filtered list, not dataList.
        Categoryitems_Model item = filter_dataList.get(position);
        holder.menuitem_title_txt.setText(item.name);
        holder.menuitem_desc_id.setText(item.description);
        // The currency symbol comes from shared preferences, falling back to "$", with the price
        // appended as stored.
        holder.menuitem_price_txt.setText(Variables.sharedPreferences.getString(PreferenceClass.Rest_currency, "$")  + item.price);

        // image must be non-null. An empty string clears the image, and any other value is a path
        // appended to Config.imgBaseURL.
        if (!item.image.equals("")) {
            Uri uri = Uri.parse(Config.imgBaseURL + item.image);
            holder.image.setImageURI(uri);
        } else {
            holder.image.setImageURI((Uri) null);
        }
        // The transition name is built from the position, for example "3foodimage" for position 3,
        // so it identifies the image's place in the filtered list, not the item itself.
        ViewCompat.setTransitionName(holder.image, position + "foodimage");

        holder.bind(item, listener);
    }

    @Override
    public int getItemCount() {
        return filter_dataList.size();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // This runs on a worker thread, so filter_dataList is left to publishResults.
                String charString = charSequence.toString();
                ArrayList<Categoryitems_Model> results;
                // An empty query restores the full list as the result.
                if (charString.isEmpty()) {
                    results = dataList;
                } else {
                    ArrayList<Categoryitems_Model> filteredList = new ArrayList<>();
                    for (Categoryitems_Model row : dataList) {
                        // A case-sensitive substring test on name, so "pan" finds "Spanish rice"
                        // but not "Pancakes"; name must be non-null.
                        if (row.name.contains(charString)) {
                            filteredList.add(row);
                        }
                    }
                    results = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // publishResults runs on the UI thread. The list is swapped here, and
                // notifyDataSetChanged rebinds every row because no per-item changes are computed.
                filter_dataList = (ArrayList<Categoryitems_Model>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView menuitem_title_txt, menuitem_desc_id, menuitem_price_txt;
        SimpleDraweeView image;

        public CustomViewHolder(View view) {
            super(view);
            this.menuitem_title_txt = view.findViewById(R.id.menuitem_title_txt);
            this.menuitem_desc_id = view.findViewById(R.id.menuitem_desc_id);
            this.menuitem_price_txt = view.findViewById(R.id.menuitem_price_txt);
            this.image = view.findViewById(R.id.image);

        }

        public void bind(final Categoryitems_Model item, final OnItemClickListener listener) {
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
         * Receives the model of the tapped row from the currently shown list.
         */
        void onItemClick(Categoryitems_Model item);
    }
}
