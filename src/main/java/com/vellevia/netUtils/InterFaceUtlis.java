/*
 * Groups two nested callback contracts, each reporting either a success value or a failure message
 * string.
 */
package com.vellevia.netUtils;

import com.prirara.net.model.LiveStrartBean;

public interface InterFaceUtlis {

	public interface GuanzhuDeaete {

		void Success(int datastate);

		void Failure(String msgerror);
	}

	public interface ZhiBoCallBack {

		void Success(LiveStrartBean _resultdata);

		void Failure(String msgerror);
	}
}
