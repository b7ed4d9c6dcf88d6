/*
 * Checks that Resturant_menu_Adapter shows each entry's name and asks Fresco for Config.imgBaseURL
 * plus the image path when that path is non-empty. With an empty path it must not request the bare
 * base URL. A click must pass the entry itself to the listener. The test then empties the first
 * entry's image and rebinds, to check that a recycled row stops requesting the image it showed
 * before.
 */
package com.dradetra.spicy.Adapters;

import static com.dradetra.spicy.Adapters.AdapterHost.asksFor;
import static com.dradetra.spicy.Adapters.AdapterHost.row;
import static com.dradetra.spicy.Adapters.AdapterHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.dradetra.spicy.CodeClasses.Config;
import com.dradetra.spicy.DataModels.Resturant_menu_Model;
import com.dradetra.spicy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Resturant_menu_AdapterTest {

    private static Resturant_menu_Model entry(String name, String image) {
        Resturant_menu_Model entry = new Resturant_menu_Model();
        entry.name = name;
        entry.image = image;
        return entry;
    }

    @Test
    public void showsEntriesWithImagesAndReportsClicks() {
        Activity activity = AdapterHost.start(null);
        ArrayList<Resturant_menu_Model> entries = new ArrayList<>();
        entries.add(entry("Soups", "soups.png"));
        entries.add(entry("Drinks", ""));
        List<Resturant_menu_Model> clicked = new ArrayList<>();
        RecyclerView list = AdapterHost.show(activity, new Resturant_menu_Adapter(activity, entries, clicked::add));

        assertEquals("Soups", text(row(list, 0), R.id.name));
        assertEquals("Drinks", text(row(list, 1), R.id.name));
        assertTrue(asksFor(row(list, 0).findViewById(R.id.imageView), Config.imgBaseURL + "soups.png"));
        // Appending the empty path would give exactly the base URL, so this asserts that no such
        // request is made.
        assertFalse(asksFor(row(list, 1).findViewById(R.id.imageView), Config.imgBaseURL));
        row(list, 0).performClick();
        assertSame(entries.get(0), clicked.get(0));

        // Rebound with no image, the recycled row that showed soups.png lets it go.
        entries.get(0).image = "";
        // notifyDataSetChanged only marks the rows as stale, and the layout pass after it does the
        // actual rebind.
        list.getAdapter().notifyDataSetChanged();
        AdapterHost.layOut(list);
        // Both positions are checked, because the holder that showed soups.png may be recycled to
        // either row.
        for (int position = 0; position < 2; position++) {
            assertFalse(asksFor(row(list, position).findViewById(R.id.imageView), Config.imgBaseURL + "soups.png"));
        }
    }
}
