package com.dradetra.spicy.DataModels;

import java.util.List;
import java.util.Map;

public class CalculationModel {

    public String mName, mQuantity, mPrice, mCurrency;
    // One map per extra, keyed menu_extra_item_quantity, menu_extra_item_name and
    // menu_extra_item_price.
    public List<Map<String, String>> extraItem;
}
