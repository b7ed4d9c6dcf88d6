/*
 * Checks that AddressListAdapter shows each address as its street and city joined by one space.
 * The test also checks that the adapter passes the row's position to its click listener and,
 * separately, to its long-press listener, and that long presses are consumed.
 */
package com.dradetra.spicy.Adapters;

import static com.dradetra.spicy.Adapters.AdapterHost.row;
import static com.dradetra.spicy.Adapters.AdapterHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.dradetra.spicy.DataModels.AddressList_Model;
import com.dradetra.spicy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AddressListAdapterTest {

    private static AddressList_Model address(String street, String city) {
        AddressList_Model address = new AddressList_Model();
        address.street = street;
        address.city = city;
        return address;
    }

    @Test
    public void showsAddressesAndReportsClicksAndLongPresses() {
        Activity activity = AdapterHost.start(null);
        ArrayList<AddressList_Model> addresses = new ArrayList<>();
        addresses.add(address("5 Main St", "Leeds"));
        addresses.add(address("1 High St", "York"));
        // One-element arrays let the lambdas store the reported position, and -1 marks a listener
        // that was never called.
        int[] clickedAt = {-1};
        int[] pressedAt = {-1};
        RecyclerView list = AdapterHost.show(activity, new AddressListAdapter(activity, addresses,
                (view, pos) -> clickedAt[0] = pos, (view, pos) -> pressedAt[0] = pos));

        assertEquals("5 Main St Leeds", text(row(list, 0), R.id.address));
        assertEquals("1 High St York", text(row(list, 1), R.id.address));
        row(list, 1).performClick();
        assertEquals(1, clickedAt[0]);
        // performLongClick returns true only when a long-click listener handled the press, so this
        // asserts that the adapter consumes it.
        assertTrue(row(list, 0).performLongClick());
        assertEquals(0, pressedAt[0]);
    }
}
