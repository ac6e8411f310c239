package brinenia.tv.videoplayer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks runtime permissions and asks for the missing ones.
 */
public class RuntimePermissionClass {

    public static final int REQUEST_PERMISSIONS = 1;

    private final Context context;

    private RuntimePermissionClass(Context context) {
        this.context = context;
    }

    /** A checker for this context (a new one each time, so no screen is kept alive by it). */
    public static RuntimePermissionClass getInstance(Context context) {
        return new RuntimePermissionClass(context);
    }

    /**
     * True when every permission is granted. Otherwise the missing ones are requested (when the
     * context is an activity, with REQUEST_PERMISSIONS) and false is returned.
     */
    public boolean isPermissionsGranted(String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
        return false;
    }
}
