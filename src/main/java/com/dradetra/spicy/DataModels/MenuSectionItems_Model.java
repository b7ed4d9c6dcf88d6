/*
 * One selectable option and whether its checkbox starts checked.
 */
package com.dradetra.spicy.DataModels;

public class MenuSectionItems_Model {

    public String name, price;
    public boolean is_selected;
}
