/*
 * Shows a list of restaurant menu entries, each row holding a name and an image. The image URL is
 * built from Config.imgBaseURL and the model's image path. A row tap hands the bound model back to
 * the listener. Listeners are attached again on each bind, so a recycled row always reports the
 * item it currently shows.
 */
package com.dradetra.spicy.Adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dradetra.spicy.CodeClasses.Config;
import com.dradetra.spicy.DataModels.Resturant_menu_Model;
import com.dradetra.spicy.R;

import java.util.ArrayList;

public class Resturant_menu_Adapter extends RecyclerView.Adapter<Resturant_menu_Adapter.CustomViewHolder> {

    ArrayList<Resturant_menu_Model> dataList = new ArrayList<>();
    public Context context;
    private OnItemClickListener listener;


    public Resturant_menu_Adapter(Context context, ArrayList<Resturant_menu_Model> user_dataList, OnItemClickListener listener) {
        this.context = context;
        this.dataList = user_dataList;
        this.listener = listener;
    }


    @Override
    public CustomViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewtype) {

        // Inflated without a parent, so the XML root's layout params are lost; they are set below
        // to fill the width and wrap the height.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_resturant_menu_layout, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CustomViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {

        Resturant_menu_Model item = dataList.get(position);

        holder.name.setText(item.name);

        // image must be non-null. An empty string clears the image, and any other value is a path
        // appended to Config.imgBaseURL.
        if (!item.image.equals("")) {
            Uri uri = Uri.parse(Config.imgBaseURL + item.image);
            holder.image.setImageURI(uri);
        } else {
            // Clearing the image stops a recycled row from showing the previous entry's picture.
            holder.image.setImageURI((Uri) null);
        }

        // Binding here replaces the listener left from the holder's previous item.
        holder.bind(item, listener);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class CustomViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        SimpleDraweeView image;

        public CustomViewHolder(View view) {
            super(view);
            this.name = view.findViewById(R.id.name);
            this.image = view.findViewById(R.id.imageView);

        }

        public void bind(final Resturant_menu_Model item, final OnItemClickListener listener) {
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
        void onItemClick(Resturant_menu_Model item);
    }
}
