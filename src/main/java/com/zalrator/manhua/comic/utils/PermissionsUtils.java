/*
 * Checks runtime permissions and gives each check one outcome through an IPermissionsResult: pass
 * when every permission is held, forbid when any requested one is refused. checkPermissions
 * answers at once if nothing is missing. Otherwise it keeps the callback in the shared singleton
 * and asks the system. The activity must then forward its onRequestPermissionsResult here, so the
 * kept callback is answered and dropped.
 */
package com.zalrator.manhua.comic.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission check: the result goes to passPermissons when every permission is held,
 * otherwise to forbitPermissons.
 */
public class PermissionsUtils {
    /**
     * Marks this helper's requests. Results with any other code are ignored, so other permission
     * requests in the same activity are left alone.
     */
    private static final int REQUEST_CODE = 100;
    private static PermissionsUtils permissionsUtils;
    /**
     * Callback of the pending request, or null when none is pending. A second checkPermissions
     * before the answer arrives replaces it.
     */
    private IPermissionsResult mPermissionsResult;

    private PermissionsUtils() {
    }

    public static synchronized PermissionsUtils getInstance() {
        if (permissionsUtils == null) {
            permissionsUtils = new PermissionsUtils();
        }
        return permissionsUtils;
    }

    /**
     * Passes at once when every permission is already granted; otherwise asks for the missing
     * ones, and the answer arrives through onRequestPermissionsResult.
     */
    public void checkPermissions(Activity context, String[] permissions, @NonNull IPermissionsResult permissionsResult) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            permissionsResult.passPermissons();
        } else {
            mPermissionsResult = permissionsResult;
            ActivityCompat.requestPermissions(context, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    /**
     * To be called from the activity's onRequestPermissionsResult.
     */
    public void onRequestPermissionsResult(Activity context, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE || mPermissionsResult == null) {
            return;
        }
        // An empty result, as when the request is interrupted, counts as refused.
        boolean denied = grantResults.length == 0;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                denied = true;
                break;
            }
        }
        // Cleared before the call, so a callback that starts a new check keeps its new callback
        // instead of having it wiped afterwards.
        IPermissionsResult result = mPermissionsResult;
        mPermissionsResult = null;
        if (denied) {
            result.forbitPermissons();
        } else {
            result.passPermissons();
        }
    }

    public interface IPermissionsResult {
        void passPermissons();

        void forbitPermissons();
    }
}
