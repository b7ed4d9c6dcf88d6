/*
 * One menu item's name, description, price and image path for display.
 */
package com.dradetra.spicy.DataModels;

public class Categoryitems_Model {

    public String name, description, price, image;
}
