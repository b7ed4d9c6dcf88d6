/*
 * Builds three menu items and shows them through Categoryitems_Adapter in a laid-out list. It then
 * prints each row's title, description, price and requested image URI, filters by "Burger", and
 * prints the shown rows again. The filter's result is delivered through the main looper, so the
 * looper is idled and the list laid out again before the rows are read; without that, the old rows
 * would be printed. The click listener only prints, and nothing clicks a row here.
 */
package com.dradetra.spicy.Adapters;

import static com.dradetra.spicy.Adapters.AdapterHost.row;
import static com.dradetra.spicy.Adapters.AdapterHost.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradetra.spicy.DataModels.Categoryitems_Model;
import com.dradetra.spicy.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The example, not a test: a menu screen's part played under Robolectric. It shows three menu
 * items with Categoryitems_Adapter, prints each row, searches for "Burger" and prints the rows
 * again. Run it with: mvn -q test -Dtest=CategoryMenuExample
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryMenuExample {

    @Test
    public void run() {
        Activity activity = AdapterHost.start("€");
        ArrayList<Categoryitems_Model> items = new ArrayList<>();
        // Two of the three names contain Burger, so the second printout covers those two items.
        String[][] menu = {{"Burger", "Beef, cheddar, pickles", "7", "burger.png"},
                {"Tom Yum", "Hot and sour soup", "5", "tomyum.png"},
                {"Chicken Burger", "Crispy chicken", "6", "chicken.png"}};
        for (String[] entry : menu) {
            Categoryitems_Model item = new Categoryitems_Model();
            item.name = entry[0];
            item.description = entry[1];
            item.price = entry[2];
            item.image = entry[3];
            items.add(item);
        }
        Categoryitems_Adapter adapter = new Categoryitems_Adapter(activity, items,
                item -> System.out.println("Open " + item.name));
        RecyclerView list = AdapterHost.show(activity, adapter);
        print("All items", list);

        adapter.getFilter().filter("Burger");
        // Idling the main looper runs the filter's publishResults, which changes what the adapter
        // shows.
        shadowOf(Looper.getMainLooper()).idle();
        AdapterHost.layOut(list);
        print("Search \"Burger\"", list);
    }

    /**
     * Loops up to getItemCount, which after filtering counts only the matching items. Every row
     * must be laid out, or row() finds no view holder.
     */
    private static void print(String heading, RecyclerView list) {
        System.out.println(heading + ":");
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            View row = row(list, position);
            // The image URI that the row's SimpleDraweeView asked Fresco for.
            String image = String.valueOf(((SimpleDraweeView) row.findViewById(R.id.image)).getController())
                    .replaceAll(".*ImageRequest\\{uri=([^,]*),.*", "$1");
            // When the controller text has no ImageRequest that the pattern matches, replaceAll
            // leaves it unchanged and the whole text is printed as the image field.
            System.out.println("  " + text(row, R.id.menuitem_title_txt) + " | " + text(row, R.id.menuitem_desc_id)
                    + " | " + text(row, R.id.menuitem_price_txt) + " | " + image);
        }
    }
}
