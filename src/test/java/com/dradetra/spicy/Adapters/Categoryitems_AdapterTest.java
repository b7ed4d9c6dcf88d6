/*
 * Checks Categoryitems_Adapter's binding, image loading, name search and click reporting. Each row
 * shows the title, the description, and the saved currency followed by the price. An item with an
 * image path asks Fresco for Config.imgBaseURL plus that path, an empty path asks for nothing, and
 * each image's transition name is its position followed by foodimage. The shown list changes only
 * when publishResults runs on the main thread, and a click reports the model at its filtered
 * position.
 */
package com.dradetra.spicy.Adapters;

import static com.dradetra.spicy.Adapters.AdapterHost.asksFor;
import static com.dradetra.spicy.Adapters.AdapterHost.row;
import static com.dradetra.spicy.Adapters.AdapterHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Filter;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetra.spicy.CodeClasses.Config;
import com.dradetra.spicy.DataModels.Categoryitems_Model;
import com.dradetra.spicy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Categoryitems_AdapterTest {

    private static Categoryitems_Model item(String name, String price, String image) {
        Categoryitems_Model item = new Categoryitems_Model();
        item.name = name;
        item.description = name + " of the day";
        item.price = price;
        item.image = image;
        return item;
    }

    @Test
    public void showsItemsWithImagesSearchesByNameAndReportsClicks() throws Exception {
        Activity activity = AdapterHost.start("€");
        ArrayList<Categoryitems_Model> items = new ArrayList<>();
        items.add(item("Burger", "5", "burger.png"));
        // The empty image path for Salad covers the no-image branch.
        items.add(item("Salad", "4", ""));
        items.add(item("Cheese Burger", "6", "cheese.png"));
        List<Categoryitems_Model> clicked = new ArrayList<>();
        Categoryitems_Adapter adapter = new Categoryitems_Adapter(activity, items, clicked::add);
        RecyclerView list = AdapterHost.show(activity, adapter);

        assertEquals("Salad", text(row(list, 1), R.id.menuitem_title_txt));
        assertEquals("Salad of the day", text(row(list, 1), R.id.menuitem_desc_id));
        assertEquals("€4", text(row(list, 1), R.id.menuitem_price_txt));
        assertTrue(asksFor(row(list, 0).findViewById(R.id.image), Config.imgBaseURL + "burger.png"));
        // Appending the empty path would give exactly the base URL, so this rules out a request
        // built from an empty path.
        assertFalse(asksFor(row(list, 1).findViewById(R.id.image), Config.imgBaseURL));
        // The transition name is the adapter position, here 1, followed by foodimage.
        assertEquals("1foodimage", ViewCompat.getTransitionName(row(list, 1).findViewById(R.id.image)));

        // The worker thread's step leaves the shown list to publishResults on the main thread.
        Method performFiltering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        // performFiltering is protected, so it is reached by reflection to run the worker step
        // alone.
        performFiltering.setAccessible(true);
        performFiltering.invoke(adapter.getFilter(), "Salad");
        // The count stays 3 after filtering for Salad, because only publishResults replaces what
        // is shown.
        assertEquals(3, adapter.getItemCount());

        // Bur matches Burger and Cheese Burger, so two rows remain and Cheese Burger moves from
        // index 2 to position 1.
        adapter.getFilter().filter("Bur");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, adapter.getItemCount());
        AdapterHost.layOut(list);
        assertEquals("Cheese Burger", text(row(list, 1), R.id.menuitem_title_txt));
        row(list, 1).performClick();
        // The reported model is the same object as items.get(2), so the filtered list holds the
        // original models.
        assertSame(items.get(2), clicked.get(0));

        // Rebound with no image, no recycled row keeps a picture it showed before.
        for (Categoryitems_Model item : items) {
            item.image = "";
        }
        // An empty query brings all three items back.
        adapter.getFilter().filter("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, adapter.getItemCount());
        AdapterHost.layOut(list);
        // These rows are rebound from recycled holders and must have dropped the burger.png and
        // cheese.png requests they made before.
        for (int position = 0; position < 3; position++) {
            assertFalse(asksFor(row(list, position).findViewById(R.id.image), Config.imgBaseURL + "burger.png"));
            assertFalse(asksFor(row(list, position).findViewById(R.id.image), Config.imgBaseURL + "cheese.png"));
        }
    }
}
