/*
 * Callback contract whose top-level Success is overloaded with and without a ShareBean, alongside
 * two nested callbacks that pass either a ShareBean or a string on success.
 */
package com.vellevia.netUtils;

import com.vellevia.module.bigdata.model.ShareBean;

public interface
NetUtilsCallBackSha {

    public interface QiNiuCallBackShare {

        void Success(ShareBean _result);

        void Failure(String _result);
    }

    public interface QiNiuCallBack {

        void Success(String _result);

        void Failure(String _result);
    }

    public void Success();

    public void Success(ShareBean DBean);

    public void Failure();

}
