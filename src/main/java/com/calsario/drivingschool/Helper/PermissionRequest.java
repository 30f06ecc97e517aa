package com.calsario.drivingschool.Helper;

import androidx.arch.core.util.Function;

/**
 * A runtime permission request: the permissions it needs, its request code and what to run when
 * they are granted or denied.
 */
public class PermissionRequest {

    public final String[] permissions;
    public final int reqCode;
    public final Function<Void, Void> onGranted;
    public final Function<Void, Void> onDenied;

    public PermissionRequest(int reqCode, Function<Void, Void> onGranted, Function<Void, Void> onDenied) {
        // The PDFs are saved under the app's own files directory, which needs no permission.
        this.permissions = new String[0];
        this.reqCode = reqCode;
        this.onGranted = onGranted;
        this.onDenied = onDenied;
    }
}
