/*
 * Holds update details: server version, description, force flag and download URL.
 */
package com.vellevia.util.update;

public class UpdateData {
    /**
     * 更新数据实体类
     */
        public String serverVersion;
        public String updateDescription;
        public boolean forceUpgrade ;
        public String apkUrl;

}
