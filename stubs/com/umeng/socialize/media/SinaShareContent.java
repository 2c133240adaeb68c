// Stand-in for the Umeng share SDK 4.x (com.umeng.socialize), which is not served. An opened share board sends the
// content set for its first platform and reports the share sent (200) to the registered listeners; UMShareAPI keeps it.
package com.umeng.socialize.media;

public class SinaShareContent extends BaseShareContent {
}
