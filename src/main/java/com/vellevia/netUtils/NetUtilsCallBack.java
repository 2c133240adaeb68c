/*
 * Callback reporting bare success or failure, plus a nested variant whose outcomes carry result
 * strings.
 */
package com.vellevia.netUtils;

public interface NetUtilsCallBack {

    public interface QiNiuCallBack {

        void Success(String _result);

        void Failure(String _result);
    }

    public void Success();

    public void Failure();

}
