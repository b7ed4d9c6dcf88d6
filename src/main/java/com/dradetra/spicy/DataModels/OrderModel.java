/*
 * Past order's fields as strings; delivery and order_status decide tracking.
 */
package com.dradetra.spicy.DataModels;

public class OrderModel {

    public String restaurant_name, order_created, currency_symbol, order_price, order_name, delivery, order_status;
}
