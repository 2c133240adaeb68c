/*
 * Holds one package-private static Timer shared by all code that uses it.
 */
package com.vellevia.mazi;

import java.util.Timer;

public class MaZiTask {

    static Timer timer;

}
