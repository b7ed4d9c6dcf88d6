/*
 * Plain holder of an address's street and city for AddressListAdapter.
 */
package com.dradetra.spicy.DataModels;

public class AddressList_Model {

    public String street, city;
}
