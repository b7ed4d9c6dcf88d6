package com.dradetra.spicy.CodeClasses;

import android.content.SharedPreferences;

public class Variables {

    // Set by the app's screens before they show a list.
    public static SharedPreferences sharedPreferences;
}
