package com.prirara.net;

import com.prirara.net.model.LiveStrartBean;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * The live room's broadcast calls: going on air, reporting the stream, going off air. Each takes
 * communityid, userid, token and roomid.
 */
public interface LiveApiService {

    @GET("site/liveroom/uplive")
    Observable<LiveStrartBean> getLiveroomUplive(@QueryMap Map<String, String> param);

    @GET("site/liveroom/uplivemsg")
    Observable<LiveStrartBean> getLiveroomUplivemsg(@QueryMap Map<String, String> param);

    @GET("site/liveroom/downlive")
    Observable<LiveStrartBean> getLiveroomDownlive(@QueryMap Map<String, String> param);
}
