/*
 * Callback contract reporting success with a QianDaoBean, or a failure that carries no details.
 */
package com.vellevia.netUtils;

import com.vellevia.module.home.model.QianDaoBean;

public interface NetUtilVerifyTokensCallBack {

    public void Success(QianDaoBean data);

    public void Failure();

}
