package com.dradetra.spicy.CodeClasses;

public class PreferenceClass {

    // Key of the restaurant's currency symbol in Variables.sharedPreferences.
    public static final String Rest_currency = "Rest_currency";
}
