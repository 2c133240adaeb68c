/*
 * Supplies an input stream that can be opened, closed and identified by path.
 */
package com.vellevia.util.top.zibin.luban;

import java.io.IOException;
import java.io.InputStream;

public interface InputStreamProvider {
    InputStream open() throws IOException;

    void close();

    String getPath();
}
