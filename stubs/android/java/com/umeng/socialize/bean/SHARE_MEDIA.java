// Stand-in for Umeng's share SDK (com.umeng.socialize, not served here): the platforms a share
// goes to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
