/*
 * Checks that Cart_items_Adapter shows each CalculationModel as one cart line: the name with its
 * entity decoded, the quantity, and a total of quantity times unit price prefixed with mCurrency.
 * Each extra gets its own text line in the form dash, two spaces, quantity*name, then " + " and
 * the currency with the price, and these lines are joined by newlines. A line with no extras hides
 * the extras view. Clicking a row passes its model to the listener.
 */
package com.dradetra.spicy.Adapters;

import static com.dradetra.spicy.Adapters.AdapterHost.row;
import static com.dradetra.spicy.Adapters.AdapterHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradetra.spicy.DataModels.CalculationModel;
import com.dradetra.spicy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class Cart_items_AdapterTest {

    private static CalculationModel line(String name, String quantity, String price) {
        CalculationModel line = new CalculationModel();
        line.mName = name;
        line.mQuantity = quantity;
        line.mPrice = price;
        line.mCurrency = "$";
        line.extraItem = new ArrayList<>();
        return line;
    }

    private static Map<String, String> extra(String quantity, String name, String price) {
        Map<String, String> extra = new HashMap<>();
        extra.put("menu_extra_item_quantity", quantity);
        extra.put("menu_extra_item_name", name);
        extra.put("menu_extra_item_price", price);
        return extra;
    }

    @Test
    public void showsLineTotalsAndExtrasAndReportsClicks() {
        Activity activity = AdapterHost.start(null);
        // The name "&amp;" is expected to be shown as a plain ampersand.
        CalculationModel fish = line("Fish &amp; Chips", "3", "150");
        fish.extraItem.add(extra("2", "Cheese", "1"));
        fish.extraItem.add(extra("1", "Sauce", "2"));
        ArrayList<CalculationModel> lines = new ArrayList<>();
        lines.add(fish);
        // 12.50 times 2 is shown as 25.00, keeping the two decimal places of the input, while 150
        // times 3 gives a whole 450.
        lines.add(line("Soup", "2", "12.50"));
        List<CalculationModel> clicked = new ArrayList<>();
        RecyclerView list = AdapterHost.show(activity, new Cart_items_Adapter(activity, lines, clicked::add));

        assertEquals("Fish & Chips", text(row(list, 0), R.id.item_name_txt));
        // 3 times 150 gives 450. The extras, 2*1 and 1*2, are listed separately and not added into
        // this total.
        assertEquals("$450", text(row(list, 0), R.id.item_price_txt));
        assertEquals("3", text(row(list, 0), R.id.quantity_txt));
        assertEquals("-  2*Cheese + $1\n-  1*Sauce + $2", text(row(list, 0), R.id.extra_items_txt));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.extra_items_txt).getVisibility());
        // A decimal price is multiplied too; no extras, no extras view.
        assertEquals("$25.00", text(row(list, 1), R.id.item_price_txt));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.extra_items_txt).getVisibility());

        // The click on position 1 must report that line's model itself, not the first line.
        row(list, 1).performClick();
        assertSame(lines.get(1), clicked.get(0));
    }
}
