/*
 * Checks that AddToCart_Adapter puts two row kinds in one list. MenuSectionTitle_Model objects
 * become heading rows with a required label and no checkbox, and MenuSectionItems_Model objects
 * become option rows with a name, a currency-prefixed price and a checkbox. A click on an option's
 * checkbox is expected to reach the listener with the adapter position, the model and the
 * checkbox, already toggled. The currency symbol is read from Variables.sharedPreferences again
 * when rows are rebound, so clearing it and rebinding switches the prefix to the dollar fallback.
 */
package com.dradetra.spicy.Adapters;

import static com.dradetra.spicy.Adapters.AdapterHost.row;
import static com.dradetra.spicy.Adapters.AdapterHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.dradetra.spicy.CodeClasses.Variables;
import com.dradetra.spicy.DataModels.MenuSectionItems_Model;
import com.dradetra.spicy.DataModels.MenuSectionTitle_Model;
import com.dradetra.spicy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddToCart_AdapterTest {

    private static MenuSectionTitle_Model title(String name, String required) {
        MenuSectionTitle_Model title = new MenuSectionTitle_Model();
        title.name = name;
        title.required = required;
        return title;
    }

    private static MenuSectionItems_Model option(String name, String price, boolean selected) {
        MenuSectionItems_Model option = new MenuSectionItems_Model();
        option.name = name;
        option.price = price;
        option.is_selected = selected;
        return option;
    }

    @Test
    public void showsTitlesAndOptionsAndReportsCheckboxClicks() {
        Activity activity = AdapterHost.start("€");
        MenuSectionItems_Model b = option("B", "4", false);
        // Positions 0 and 3 are headings, and 1, 2 and 4 are options, so adapter positions match
        // list indices one to one.
        ArrayList<Object> items = new ArrayList<Object>(Arrays.asList(
                title("Size", "1"), option("A", "3", true), b, title("Extras", "0"), option("C", "1", false)));
        List<Object> clicked = new ArrayList<>();
        AddToCart_Adapter adapter = new AddToCart_Adapter(activity, items,
                (pos, item, view) -> clicked.addAll(Arrays.asList(pos, item, view)));
        RecyclerView list = AdapterHost.show(activity, adapter);

        // Heading rows use a layout that has required_txt but no checkbox, which shows the adapter
        // inflates a different view type for titles.
        for (int position : new int[]{0, 3}) {
            assertNotNull(row(list, position).findViewById(R.id.required_txt));
            assertNull(row(list, position).findViewById(R.id.checkbox));
        }
        assertEquals("Size", text(row(list, 0), R.id.name_txt));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.required_txt).getVisibility());
        assertEquals(View.GONE, row(list, 3).findViewById(R.id.required_txt).getVisibility());
        assertEquals("B", text(row(list, 2), R.id.name_txt));
        // The price is the saved symbol directly followed by the price string with no space
        // between them: "€" plus "4" gives "€4".
        assertEquals("€4", text(row(list, 2), R.id.price_txt));
        assertTrue(((CheckBox) row(list, 1).findViewById(R.id.checkbox)).isChecked());
        CheckBox bBox = row(list, 2).findViewById(R.id.checkbox);
        assertFalse(bBox.isChecked());

        // b starts unchecked. The click toggles the box before the listener runs, so the view it
        // receives already reports checked.
        bBox.performClick();
        assertEquals(2, clicked.get(0));
        assertSame(b, clicked.get(1));
        assertTrue(((CheckBox) clicked.get(2)).isChecked());

        // With no currency saved the price falls back to "$".
        Variables.sharedPreferences.edit().clear().commit();
        // notifyDataSetChanged only marks the rows as stale. The layout pass that follows rebinds
        // them, so the new price text can then be read.
        adapter.notifyDataSetChanged();
        AdapterHost.layOut(list);
        assertEquals("$4", text(row(list, 2), R.id.price_txt));
    }
}
