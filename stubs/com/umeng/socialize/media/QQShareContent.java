// Stand-in for the Umeng share SDK 4.x (com.umeng.socialize), which is not served. No app to share to
// is installed here, so an opened share board reports a failed share to the registered listeners.
package com.umeng.socialize.media;

public class QQShareContent extends BaseShareContent {
}
