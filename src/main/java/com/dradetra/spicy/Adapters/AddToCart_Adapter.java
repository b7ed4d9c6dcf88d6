/*
 * Shows one flat list that mixes section headings and selectable items, choosing the row layout
 * from each element's runtime type. getItemViewType and onBindViewHolder both test the element's
 * class. MenuSectionTitle_Model rows get a heading with a required marker, and
 * MenuSectionItems_Model rows get a checkbox row with a price. Only item rows report taps: a
 * checkbox click hands the position, the element and the clicked view to the listener. The
 * checkbox is redrawn from is_selected on each bind, so the selection shown is whatever the model
 * holds, not what a recycled view last showed.
 */
package com.dradetra.spicy.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradetra.spicy.CodeClasses.PreferenceClass;
import com.dradetra.spicy.CodeClasses.Variables;
import com.dradetra.spicy.DataModels.MenuSectionItems_Model;
import com.dradetra.spicy.DataModels.MenuSectionTitle_Model;
import com.dradetra.spicy.R;

import java.util.ArrayList;

public class AddToCart_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and read back in onCreateViewHolder; any value
     * other than SectionTitle yields an item row.
     */
    private final int SectionTitle = 1;
    private final int SectionItem = 2;
    public Context context;
    /**
     * Elements are expected to be MenuSectionTitle_Model or MenuSectionItems_Model; any other type
     * gets an item holder but matches neither bind branch and is left unbound.
     */
    ArrayList<Object> dataList;
    private OnItemClickListener listener;

    public AddToCart_Adapter(Context context, ArrayList<Object> user_dataList, OnItemClickListener listener) {
        this.context = context;
        this.dataList = user_dataList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        View view;
        if (viewtype == SectionTitle) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.item_addto_cart_title, viewGroup, false);
            return new SectionsTitleHolder(view);
        } else {
            // Inflated without a parent, so the root's layout_* attributes from XML are dropped;
            // the params set below make the row fill the list's width and wrap its content's
            // height.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.item_add_to_cart, null);
            view.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new SectionsItemHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder casts below rely on getItemViewType having classified this same element, so
        // the list must not change between the type lookup and binding without a notify.
        Object object = dataList.get(position);
        if (object instanceof MenuSectionItems_Model) {
            MenuSectionItems_Model section_model = (MenuSectionItems_Model) object;
            SectionsItemHolder section_holder = (SectionsItemHolder) holder;
            section_holder.name_txt.setText(section_model.name);
            section_holder.desc_txt.setText(section_model.name);
            // The currency symbol comes from shared preferences, falling back to "$". The price is
            // appended unformatted, so "$" and "9.5" show "$9.5".
            section_holder.price_txt.setText(Variables.sharedPreferences.getString(PreferenceClass.Rest_currency, "$") + section_model.price);

            // Both branches are needed because holders are recycled; a reused checkbox would
            // otherwise keep the previous row's tick.
            if (section_model.is_selected) {
                section_holder.checkBox.setChecked(true);
            } else {
                section_holder.checkBox.setChecked(false);
            }
            // The position is captured now and handed back unchanged on click.
            section_holder.bind(position, object, listener);

        } else if (object instanceof MenuSectionTitle_Model) {
            MenuSectionTitle_Model title_model = (MenuSectionTitle_Model) object;
            SectionsTitleHolder title_holder = (SectionsTitleHolder) holder;
            title_holder.name_txt.setText(title_model.name);

            // required must be non-null; only the exact string "1" shows the marker, and any other
            // value hides it.
            if (title_model.required.equals("1")) {
                title_holder.required_txt.setVisibility(View.VISIBLE);
            } else {
                title_holder.required_txt.setVisibility(View.GONE);
            }

            // The title holder's bind attaches nothing, so heading rows report no taps.
            title_holder.bind(object, listener);

        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return (dataList.get(position) instanceof MenuSectionTitle_Model) ? SectionTitle : SectionItem;
    }

    class SectionsTitleHolder extends RecyclerView.ViewHolder {
        TextView name_txt, required_txt;

        public SectionsTitleHolder(View view) {
            super(view);
            name_txt = view.findViewById(R.id.name_txt);
            required_txt = view.findViewById(R.id.required_txt);

        }

        public void bind(Object item, OnItemClickListener listener) {

        }
    }

    class SectionsItemHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;
        TextView name_txt, desc_txt, price_txt;

        public SectionsItemHolder(View view) {
            super(view);
            name_txt = view.findViewById(R.id.name_txt);
            desc_txt = view.findViewById(R.id.desc_txt);
            price_txt = view.findViewById(R.id.price_txt);
            checkBox = view.findViewById(R.id.checkbox);
        }

        /**
         * Only the checkbox gets a listener, not the whole row, so a tap elsewhere on the row is
         * not reported.
         */
        public void bind(final int pos, final Object item, final OnItemClickListener listener) {
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(pos, item, view);

                }
            });
        }
    }

    /**
     * Receives the position at bind time, the list element, and the checkbox view that was
     * clicked.
     */
    public interface OnItemClickListener {
        void onItemClick(int pos, Object item, View view);
    }
}
