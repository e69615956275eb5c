// Stand-in for the TakePhoto library (org.devio.takephoto, not served here): asked before each
// TakePhoto call whether the permissions it needs are there.
package org.devio.takephoto.permission;

import org.devio.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
