package com.dradetra.spicy.CodeClasses;

public class Config {

    // Base URL of the image server; the adapters append an item's image path to it.
    public static String imgBaseURL = "http://localhost:8080/upload/";
}
