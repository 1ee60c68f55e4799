// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions): the result of a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Some or all were granted; all is true when every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** Some were denied; never is true when the system will not ask again for one of them. */
    void onDenied(List<String> permissions, boolean never);
}
