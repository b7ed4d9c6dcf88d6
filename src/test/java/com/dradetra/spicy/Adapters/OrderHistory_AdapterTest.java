/*
 * Checks OrderHistory_Adapter's rows. Each row shows the restaurant name, the creation date, the
 * order name, and the price as the currency symbol, a space and the amount. The track button is
 * expected to be visible for delivery "1" with status "0", and hidden for status "2" or delivery
 * "0". One listener receives both the row click and the track button click, each as the clicked
 * view and the order, so the view tells the two apart.
 */
package com.dradetra.spicy.Adapters;

import static com.dradetra.spicy.Adapters.AdapterHost.row;
import static com.dradetra.spicy.Adapters.AdapterHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradetra.spicy.DataModels.OrderModel;
import com.dradetra.spicy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderHistory_AdapterTest {

    private static OrderModel order(String delivery, String status) {
        OrderModel order = new OrderModel();
        order.restaurant_name = "Spice Hut";
        order.order_created = "2026-12-01";
        order.currency_symbol = "$";
        order.order_price = "12";
        order.order_name = "Curry";
        order.delivery = delivery;
        order.order_status = status;
        return order;
    }

    @Test
    public void showsOrdersTrackButtonOnlyForOpenDeliveriesAndReportsClicks() {
        Activity activity = AdapterHost.start(null);
        ArrayList<OrderModel> orders = new ArrayList<>();
        // Three cases: an open delivery, a delivery with status 2, and an order with delivery "0".
        orders.add(order("1", "0"));
        orders.add(order("1", "2"));
        orders.add(order("0", "0"));
        List<Object> clicked = new ArrayList<>();
        RecyclerView list = AdapterHost.show(activity, new OrderHistory_Adapter(activity, orders,
                (view, item) -> clicked.addAll(Arrays.asList(view, item))));

        View first = row(list, 0);
        assertEquals("Spice Hut", text(first, R.id.resturent_name_txt));
        assertEquals("2026-12-01", text(first, R.id.order_date_txt));
        assertEquals("Curry", text(first, R.id.menu_item_txt));
        assertEquals("$ 12", text(first, R.id.price_txt));
        assertEquals(View.VISIBLE, first.findViewById(R.id.track_btn).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.track_btn).getVisibility());
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.track_btn).getVisibility());

        // Each click appends the view and then the order, so indices 0 and 1 hold the row click
        // and indices 2 and 3 hold the button click.
        first.performClick();
        first.findViewById(R.id.track_btn).performClick();
        assertSame(first, clicked.get(0));
        assertSame(orders.get(0), clicked.get(1));
        assertSame(first.findViewById(R.id.track_btn), clicked.get(2));
        assertSame(orders.get(0), clicked.get(3));
    }
}
