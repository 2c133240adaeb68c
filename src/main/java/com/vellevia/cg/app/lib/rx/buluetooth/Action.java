/*
 * Builds an RxJava Func1 that returns true when its argument equals any of the given actions, and
 * returns false when no actions are given.
 */
package com.vellevia.cg.app.lib.rx.buluetooth;

import rx.functions.Func1;

public class Action {

    public static <T> Func1<T, Boolean> isEqualTo(T... actions) {

        return new Func1<T, Boolean>() {
            @Override
            public Boolean call(T action) {
                for (T element : actions) {
                    if (element.equals(action)) return true;
                }
                return false;
            }
        };


    }

}
