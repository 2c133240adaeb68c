// Stand-in for the old WeChat SDK (com.tencent.mm.sdk), which is not served: see IWXAPI.
package com.tencent.mm.sdk.modelbiz;

public class JumpToBizProfile {
    public static class Req {
        public String toUserName;
        public String extMsg;
        public int profileType;
    }
}
