/*
 * Lists saved addresses, one row each, showing the street followed by the city. Row taps and long
 * presses go to two separate callbacks. Each bind attaches both listeners to the row's root view
 * along with the position at bind time, so callers get an index into the list they passed in. Both
 * callbacks are invoked without a null check, so both must be supplied to the constructor.
 */
package com.dradetra.spicy.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradetra.spicy.DataModels.AddressList_Model;
import com.dradetra.spicy.R;

import java.util.ArrayList;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {

    ArrayList<AddressList_Model> data_list;
    Context context;
    private OnItemClickListner onItemClickListner;
    private OnLongClickListener longlistener;

    public AddressListAdapter(Context context, ArrayList<AddressList_Model> data_list, OnItemClickListner listener, OnLongClickListener onLongClickListener) {
        this.data_list = data_list;
        this.context = context;
        this.onItemClickListner = listener;
        this.longlistener = onLongClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_addresslist_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddressList_Model item = data_list.get(position);
        // Joined with a single space, so street "12 Main St" and city "Springfield" show "12 Main
        // St Springfield"; a null part prints as "null".
        holder.address.setText(item.street + " " + item.city);
        // Listeners are replaced on every bind, so a recycled holder reports its new position, not
        // the one it showed before.
        holder.bind(position, onItemClickListner, longlistener);
    }

    @Override
    public int getItemCount() {
        return data_list.size();
    }


    public interface OnItemClickListner {
        void OnItemClicked(View view, int pos);
    }

    public interface OnLongClickListener {
        void onLongclick(View view, int pos);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView address;
        public RelativeLayout main_layout;


        public ViewHolder(View itemView) {
            super(itemView);
            address = itemView.findViewById(R.id.address);
            main_layout = itemView.findViewById(R.id.address_list_main_div);
        }


        /**
         * pos is fixed when the row is bound, so after items are inserted or removed the list has
         * to be re-bound for callbacks to receive current indexes.
         */
        public void bind(final int pos, final OnItemClickListner listener, final OnLongClickListener longlistener) {

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.OnItemClicked(v, pos);
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    longlistener.onLongclick(v, pos);
                    // Returning true consumes the long press, so releasing it delivers no click.
                    return true;
                }
            });
        }
    }
}
