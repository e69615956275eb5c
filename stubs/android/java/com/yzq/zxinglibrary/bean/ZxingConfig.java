// Stand-in for the yzq zxing scanner library (com.yzq.zxinglibrary, not served here): the
// scanner's settings, passed in the "zxingConfig" extra.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {

    private boolean isShowAlbum = true;
    private boolean isShowFlashLight = true;

    public void setShowAlbum(boolean showAlbum) {
        isShowAlbum = showAlbum;
    }

    public void setShowFlashLight(boolean showFlashLight) {
        isShowFlashLight = showFlashLight;
    }
}
