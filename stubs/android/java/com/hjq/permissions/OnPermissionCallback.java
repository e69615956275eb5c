// Stand-in for the XXPermissions library (com.hjq.permissions, not served here): the answer to a
// permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param permissions the permissions granted
     * @param all         whether every requested permission was granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the permissions denied
     * @param never       whether the user chose not to be asked again for any of them
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
