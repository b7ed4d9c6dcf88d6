/*
 * Option group heading; required "1" shows its label, "0" hides it.
 */
package com.dradetra.spicy.DataModels;

public class MenuSectionTitle_Model {

    public String name, required;
}
