/*
 * Describes this device for a sync; get builds it fresh each call, and toString sends it on as
 * JSON.
 */
package bean;

import android.os.Build;
import android.provider.Settings;

import com.fongmi.android.tv.App;

/**
 * A device taking part in a sync.
 */
public class Device {
    public String uuid;
    public String name;
    public int type;

    /**
     * This device. type 0 is a phone.
     */
    public static Device get() {
        Device device = new Device();
        // ANDROID_ID serves as the uuid. Reading it needs App.instance, so get works only after
        // the app's onCreate.
        device.uuid = Settings.Secure.getString(App.instance.getContentResolver(), Settings.Secure.ANDROID_ID);
        device.name = Build.MODEL;
        device.type = 0;
        return device;
    }

    /**
     * The device as JSON.
     */
    @Override
    public String toString() {
        // Gson writes the three fields uuid, name and type as one JSON object.
        return App.instance.gson.toJson(this);
    }
}
