/*
 * One menu section's name and image path, appended to Config.imgBaseURL.
 */
package com.dradetra.spicy.DataModels;

public class Resturant_menu_Model {

    public String name, image;
}
