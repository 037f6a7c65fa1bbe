/*
 * Reads and writes the device-registration flag and push token in the private "CWC_pref"
 * preferences file, using the one editor created in the constructor for every write.
 */
package com.pelrorex.cricketworldcup.helpers;

import android.content.Context;
import android.content.SharedPreferences;

public class RegistrationPrefs {

    private SharedPreferences.Editor editor;
    private SharedPreferences prefs;

    public RegistrationPrefs(Context context) {
        prefs = context.getSharedPreferences("CWC_pref", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Returns false until setDeviceRegistered has stored a value.
     */
    public Boolean isDeviceRegistered() {
        return prefs.getBoolean("is_device_registered", false);
    }

    public void setDeviceRegistered(Boolean reg) {
        editor.putBoolean("is_device_registered", reg);
        // apply() updates the in-memory preferences at once and writes to disk later, so
        // isDeviceRegistered sees the new value immediately.
        editor.apply();
    }

    public void setRegisteredDeviceToken(String pushToken) {
        editor.putString("registered_device_token", pushToken);
        editor.apply();
    }

}
