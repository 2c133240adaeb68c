package com.vellevia.util;

/**
 * Notes.flag is package-private, so only com.vellevia.util can read it.
 */
public class EventBus {
    public static class Notes{
        boolean flag;
        public Notes(boolean flag){
            this.flag = flag;
        }
    }
}
