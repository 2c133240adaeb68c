/*
 * Callback that receives a chosen action's title and URL.
 */
package com.vellevia.util.webview.utls;

public interface ActionSelectListener {
     public void onClick(String title, String url);
}
