/*
 * Uppercases the first character of each space-separated word and leaves the rest unchanged; when
 * the input has a space, every word gets a trailing space, so "new zealand" becomes "New Zealand "
 * while "india" becomes "India".
 */
package com.pelrorex.cricketworldcup.helpers;

public class Capitalizer {

    public static String capitalize(String capString) {
        String capMatch = "";
        if (capString.contains(" ")) {
            String[] parts = capString.split(" ");
            for (String capitalizeString : parts) {
                String cap;
                // Words of length 0 or 1 take the else branch, where uppercasing the whole word
                // has the same effect, e.g. "a" becomes "A".
                if (capitalizeString.length() > 1) {
                    cap = capitalizeString.substring(0, 1).toUpperCase() + capitalizeString.substring(1);
                } else {
                    cap = capitalizeString.toUpperCase();
                }
                capMatch += cap + " ";
            }

        } else {
            if (capString.length() > 1) {
                capMatch = capString.substring(0, 1).toUpperCase() + capString.substring(1);
            } else {
                capMatch = capString.toUpperCase();
            }
        }
        return capMatch;
    }
}
