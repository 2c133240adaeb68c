package com.vellevia.util;

/**
 * flag has package access, readable only inside com.vellevia.util.
 */
public class EventBusTool {
    public static class Notes{
        boolean flag;
        public Notes(boolean flag){
            this.flag = flag;
        }
    }
}
