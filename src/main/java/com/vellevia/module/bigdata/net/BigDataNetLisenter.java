/*
 * Callback contract: one String-taking method for success, one for failure.
 */
package com.vellevia.module.bigdata.net;

public interface BigDataNetLisenter {

    interface TaskList {
        //请求成功
        void Success(String result);

        //请求失败
        void Failure(String result);
    }
}
