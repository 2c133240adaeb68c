/*
 * Drives a live stream: wraps a capture object that previews the camera and pushes audio and video
 * to a URL, and receives the capture library's event codes through handleMessage. With the first
 * constructor, init starts at once: paraSet runs initLiveStream on a background thread and, on
 * success, startAV begins pushing. Later callbacks update the m_liveStreaming flags and the views,
 * send a chat room message once pushing is confirmed, and call giveUp on fatal errors. giveUp asks
 * the server to close the room and finishes the activity if that call succeeds. resetLive and
 * onDestroyLive tear the capture down and set it to null, after which the null-guarded methods do
 * nothing.
 */
package com.prirara.thirdparty.live;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.netUtils.InterFaceUtlis;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.util.LogUtil;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.netease.LSMediaCapture.Statistics;
import com.netease.LSMediaCapture.lsLogUtil;
import com.netease.LSMediaCapture.lsMediaCapture;
import com.netease.LSMediaCapture.lsMessageHandler;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.render.NeteaseView;
import com.zalravan.attachment.TAttachment;
import com.prirara.DemoCache;
import com.prirara.entertainment.helper.ChatRoomMemberCache;
import com.prirara.net.model.LiveStrartBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Registered as the capture library's message handler in both constructors and in initLiveCarma,
 * so every capture event code reaches handleMessage.
 */
public class LivePlayer implements lsMessageHandler {

    private final String TAG = "NELivePlayer";
    private NeteaseView liveView = null;
    /**
     * Set only by startStopLive; restartLive does nothing while it is false.
     */
    private boolean live = false;
    private boolean m_startVideoCamera = false;
    private int mCameraID = 0;
    private int mVideoEncodeWidth;
    private int mVideoEncodeHeight;
    /**
     * Becomes null after resetLive or onDestroyLive; the init thread and startAV take a local copy
     * before using it, so a teardown in between does not leave them holding null.
     */
    private lsMediaCapture mLSMediaCapture = null;
    /**
     * Passed to every initLiveStream call; startStopLive calls isEmpty on it, so it must be
     * non-null there.
     */
    private String mliveStreamingURL = null;
    private float mLastDistance = -1;
    private float mCurrentDistance;
    private int mLogLevel = 1;
    private String mLogPath = null;
    /**
     * True only after initLiveStream has succeeded; resetLive tears down the capture only while it
     * is true.
     */
    private boolean m_liveStreamingInitFinished = false;
    /**
     * Set by startAV and by code 24, and cleared by code 25 and resetLive; it decides whether
     * onActivityResume resumes encoding and whether paraSet may start.
     */
    private boolean m_liveStreamingOn = false;
    private boolean m_liveStreamingPause = false;
    private boolean m_tryToStopLiveStreaming = false;
    private Camera mCamera;
    private Looper mCameraLooper;
    private Thread mCameraThread;
    private boolean mUseFilter = true;
    // we use a handler to do some operations on ui or popup a toast on the exact activity
    private Handler mHandler = new Handler();
    RelativeLayout zhibo_layout;
    public static final int CAMERA_ORIENTATION_PORTRAIT    = 0;
    public static final int CAMERA_ORIENTATION_LANDSCAPE   = 1;
    public static final int CAMERA_POSITION_BACK  = 0;
    public static final int CAMERA_POSITION_FRONT = 1;
    public static final int RTMP = 1;
    public static final int FLV = 0;
    public static final int HAVE_AUDIO = 0;
    public static final int HAVE_VIDEO = 1;
    public static final int HAVE_AV = 2;
    public static final int LS_VIDEO_CODEC_AVC = 0;
    public static final int LS_VIDEO_CODEC_VP9 = 1;
    public static final int LS_VIDEO_CODEC_H265 = 2;
    public static final int LS_AUDIO_CODEC_AAC = 0;
    public static final int LS_AUDIO_CODEC_SPEEX = 1;
    public static final int LS_AUDIO_CODEC_MP3 = 2;
    public static final int LS_AUDIO_CODEC_G711A = 3;
    public static final int LS_AUDIO_CODEC_G711U = 4;
    public static final int OpenQoS = 0;
    private Intent mAlertServiceIntent;
    private lsMediaCapture.LiveStreamingPara paraCtx;
    /**
     * Mirrors whether the library has confirmed that pushing started (code 24) or stopped (code
     * 25).
     */
    private boolean isOpenLive = false;
    /**
     * Every getActivity call goes through this proxy, so each callback uses whatever Activity the
     * proxy returns at that moment.
     */
    private ActivityProxy activityProxy;
    private Gson gson = new Gson();
    public static final int LS_LOG_ERROR = 1;
    public static final int LS_LOG_INFO = 4;
    public ImageView loadViews;
    private TextView zhibo_par;
    public RelativeLayout zhibo_live;
    private ImageButton wangluo;
    private String sex;
    private String headurl;
    private String userid;
    private String username;
    private String contributionlevel;
    private String roomId;
    private String communityid;
    public interface ActivityProxy {
        Activity getActivity();
    }
    /**
     * Hides the waiting layouts and shows zhibo_live, then starts background init straight away
     * through initLiveParam. The capture object and paraCtx must therefore be fully configured
     * before this runs. This constructor sets the profile and room fields that code 24 and giveUp
     * later read.
     */
    public LivePlayer(NeteaseView liveView,String mliveStreamingURL,ActivityProxy activityProxy,ImageView loadViews,
    TextView zhibo_par, RelativeLayout zhibo_live, ImageButton wangluo,RelativeLayout zhibo_layout, String sex,String
            headurl,String userid,String username,String contributionlevel,String roomId,String communityid,
            lsMediaCapture mLSMediaCapture, lsMediaCapture.LiveStreamingPara paraCtx, lsMediaCapture.LsMediaCapturePara
                              lsMediaCapturePara){
        this.liveView = liveView;
        this.mliveStreamingURL = mliveStreamingURL;
        this.activityProxy = activityProxy;
        this.loadViews = loadViews;
        this.zhibo_par = zhibo_par;
        this.zhibo_live = zhibo_live;
        this.zhibo_layout = zhibo_layout;
        this.wangluo = wangluo;
        this.sex = sex;
        this.userid = userid;
        this.headurl = headurl;
        this.username = username;
        this.contributionlevel = contributionlevel;
        this.roomId = roomId;
        this.communityid = communityid;
        this.zhibo_layout.setVisibility(View.GONE);
        this.loadViews.setVisibility(View.GONE);
        this.zhibo_par.setVisibility(View.GONE);
        this.zhibo_live.setVisibility(View.VISIBLE);

        this.paraCtx = paraCtx;
        this.mLSMediaCapture = mLSMediaCapture;
        this.lsMediaCapturePara = lsMediaCapturePara;
        // Registering here routes the capture's events to this object's handleMessage instead of
        // any handler the caller set.
        this.lsMediaCapturePara.setMessageHandler(this);
        initLiveParam();

    }

    ImageButton switch_btn;
    /**
     * Stores only the capture, its parameters and the views given, and does not start init; the UI
     * and profile fields stay null.
     */
    public LivePlayer(ActivityProxy activityProxy, NeteaseView liveView, ImageButton switch_btn, lsMediaCapture
            mLSMediaCapture, lsMediaCapture.LiveStreamingPara paraCtx,lsMediaCapture.LsMediaCapturePara lsMapturePara) {
        this.activityProxy = activityProxy;

        this.liveView = liveView;
        this.switch_btn = switch_btn;
        this.paraCtx = paraCtx;
        this.mLSMediaCapture = mLSMediaCapture;
        this.lsMediaCapturePara = lsMapturePara;
        this.lsMediaCapturePara.setMessageHandler(this);
    }

    /**
     * Builds a new capture object and new stream parameters, replacing the ones passed to the
     * constructor. It pushes audio plus video over RTMP with QoS on and records to a file path. It
     * starts a SUPER quality preview on the back camera (frontCamera is false) without 16:9
     * scaling, then applies beauty level 5, filter strength 0.5 and the clean filter.
     */
    public void initLiveCarma(){
        Activity activity = getActivity();
        // FLAG_KEEP_SCREEN_ON stops the display from sleeping while the preview runs.
        activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        lsMediaCapture.LsMediaCapturePara lsMapturePara =  new lsMediaCapture.LsMediaCapturePara();
        lsMapturePara.setContext(getActivity());
        lsMapturePara.setMessageHandler(this);
        lsMapturePara.setLogLevel(lsLogUtil.LogLevel.INFO);
        lsMapturePara.setUploadLog(true);
        mLSMediaCapture = new lsMediaCapture(lsMapturePara);
        paraCtx = new lsMediaCapture.LiveStreamingPara();
        paraCtx.setStreamType(lsMediaCapture.StreamType.AV);
        paraCtx.setFormatType(lsMediaCapture.FormatType.RTMP);
        paraCtx.setRecordPath("/sdcard/media.flv");
        paraCtx.setQosOn(true);
        boolean frontCamera = false;
        boolean mScale_16x9 = false;

        // The stream type was set to AV just above, so this branch runs and the preview starts.
        if(paraCtx.getStreamType() != lsMediaCapture.StreamType.AUDIO)
        {
            lsMediaCapture.VideoQuality mVideoQuality = lsMediaCapture.VideoQuality.SUPER;
            mLSMediaCapture.startVideoPreview(liveView,frontCamera,true,mVideoQuality,mScale_16x9);
        }
        mLSMediaCapture.setBeautyLevel(5);
        mLSMediaCapture.setFilterStrength(0.5f);
        mLSMediaCapture.setFilterType(VideoEffect.FilterType.clean);
    }
    lsMediaCapture.LsMediaCapturePara lsMediaCapturePara;
    /**
     * Resumes encoding only while streaming is on. It picks video or audio by stream type, so
     * paraCtx must be non-null whenever the capture is.
     */
    public void onActivityResume()
    {
        if(mLSMediaCapture != null)
        {
            if(m_liveStreamingOn)
            {
                if(paraCtx.getStreamType() != lsMediaCapture.StreamType.AUDIO)
                    mLSMediaCapture.resumeVideoEncode();
                else
                    mLSMediaCapture.resumeAudioEncode();
            }
        }

    }

    /**
     * Unlike resume, this backgrounds encoding whether or not streaming is on, as long as a
     * capture object exists.
     */
    public void onActivityPause()
    {
        if(mLSMediaCapture != null)
        {
            if(paraCtx.getStreamType() !=  lsMediaCapture.StreamType.AUDIO)
                mLSMediaCapture.backgroundVideoEncode();
            else
                mLSMediaCapture.backgroundAudioEncode();
        }
    }


    /**
     * Returns early if streaming is already on or an init thread is still running, so repeated
     * calls cannot run initLiveStream twice at once. Each exit path of run sets mThread back to
     * null, which lets a later call try again.
     */
    public void paraSet(){
        if(m_liveStreamingOn || null != mThread) return;
        mThread = new Thread() {
            @Override
            public void run() {
                Log.i("wangyi","startAV0"+mliveStreamingURL);
                // initLiveStream runs off the UI thread. If mLSMediaCapture is unset, or is
                // released while init runs, the thread ends without starting.
                final lsMediaCapture capture = mLSMediaCapture;
                if(capture == null) { mThread = null; return; }
                boolean initFinished = capture.initLiveStream(paraCtx, mliveStreamingURL);
                if(capture != mLSMediaCapture) { mThread = null; return; }
                // Stored before startAV so that resetLive can see that init finished and tear the
                // capture down.
                m_liveStreamingInitFinished = initFinished;
                if(m_liveStreamingInitFinished)
                {
                    m_liveStreamingInit = true;
                    Log.i("wangyi","startAV1");
                    // startAV runs on this background thread, not on the UI thread.
                    startAV();
                }else{
                    // The failure task runs on mHandler's thread after 3000 ms: it shows a toast,
                    // then calls giveUp, which finishes the activity only if the server call
                    // succeeds.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.ShowToast(getActivity(),"直播开启失败~");
                            LivePlayer.this.giveUp();
                        }
                    },3000);
                }
                mThread = null;
            }
        };
        mThread.start();
    }
    /**
     * Set when init succeeds and cleared by resetLive.
     */
    private boolean m_liveStreamingInit = false;

    /**
     * Only delegates to paraSet, so it shares the same guard against running twice.
     */
    public void initLiveParam( ) {
            paraSet();
    }

    /**
     * true sets strength 50 with the clean filter; false switches to the tender filter and keeps
     * whatever strength was set before. Called with true when code 24 arrives.
     */
    public void switchFilterTo(boolean isOpenBeautity){
        if(mLSMediaCapture != null){
            if(isOpenBeautity){
                mLSMediaCapture.setFilterStrength(50f);
                mLSMediaCapture.setFilterType(VideoEffect.FilterType.clean);
            }else {
                mLSMediaCapture.setFilterType(VideoEffect.FilterType.tender);
            }

        }
    }

    /**
     * Pausing and then resuming the video stream on the same thread; does nothing once the capture
     * is null.
     */
    public void resize() {
        if (mLSMediaCapture != null) {
            mLSMediaCapture.pauseVideoLiveStream();
            mLSMediaCapture.resumeVideoLiveStream();
        }
    }
    /**
     * Does not start streaming; it only sets live, which restartLive needs. If streaming is
     * neither on nor paused, an empty URL returns false and any other URL sets live and returns
     * true. If streaming is on or paused it returns true and changes nothing.
     */
    public boolean startStopLive() {
        boolean isSuccess = true;
        if(!m_liveStreamingOn && !m_liveStreamingPause)
        {
            if(mliveStreamingURL.isEmpty())
            {
                //TODO 拿不到URL的合法性处理
                isSuccess = false;
            }
            else
            {
                live = true;
            }
        }
        return isSuccess;
    }
    /**
     * The local copy means the null check and the call use the same object even if another thread
     * nulls the field. The flags are set as soon as the call returns; code 24 sets
     * m_liveStreamingOn again when the library confirms.
     */
    public void startAV(){
        Log.i("wangyi","startAV2");
        lsMediaCapture capture = mLSMediaCapture;
        if(capture != null){
            Log.i("wangyi","startAV3");
            capture.startLiveStreaming();
            m_liveStreamingOn = true;
            m_liveStreamingPause = false;
        }
    }
    public void switchCamera(){
        if(mLSMediaCapture != null)
            mLSMediaCapture.switchCamera();
    }

    /**
     * initLiveStream runs synchronously on the caller's thread here. m_liveStreamingOn is not set
     * in this method; it changes when the library reports code 24.
     */
    public boolean restartLive(){
        boolean isSuccess = false;
        // Runs only after startStopLive has set live. Streaming starts only if initLiveStream
        // succeeds.
        if(live)
        {
            LogUtil.i(TAG, "restart live on connected");
            if(mLSMediaCapture != null)
            {
                if(mLSMediaCapture.initLiveStream(paraCtx,mliveStreamingURL))
                {
                    mLSMediaCapture.startLiveStreaming();
                    m_tryToStopLivestreaming = false;
                    isSuccess = true;
                }
            }
        }
        return isSuccess;
    }
    /**
     * The flag is set even when the capture is already null. m_liveStreamingOn stays true until
     * code 25 arrives.
     */
    public void stopLive(){
        m_tryToStopLivestreaming = true;
        if(mLSMediaCapture != null)
            mLSMediaCapture.stopLiveStreaming();
    }
    /**
     * Tears down in order: stop pushing, stop the preview, destroy it, uninit with true, then drop
     * the reference. It leaves the m_liveStreaming flags as they were, unlike resetLive.
     */
    public void onDestroyLive(){
        m_tryToStopLivestreaming = true;
        if(mLSMediaCapture != null) {
            mLSMediaCapture.stopLiveStreaming();
            mLSMediaCapture.stopVideoPreview();
            mLSMediaCapture.destroyVideoPreview();
            mLSMediaCapture.uninitLsMediaCapture(true);
            mLSMediaCapture = null;
        }
    }
    /**
     * Written by stopLive and onDestroyLive (true) and by a successful restartLive (false).
     */
    private boolean m_tryToStopLivestreaming = false;
    /**
     * Sets the flag declared with the other m_liveStreaming flags, which resetLive clears.
     */
    public void tryStop()
    {
        m_tryToStopLiveStreaming = true;
    }

    private boolean mAlertServiceOn = false;
    /**
     * Full teardown runs only once init has finished. It uninits with false (onDestroyLive passes
     * true), drops both the capture and liveView, and clears every state flag. With a null
     * capture, a later paraSet thread exits without starting.
     */
    public void resetLive()
    {
        if(mLSMediaCapture != null && m_liveStreamingInitFinished)
        {
            mLSMediaCapture.stopLiveStreaming();
            mLSMediaCapture.stopVideoPreview();
            mLSMediaCapture.destroyVideoPreview();
            mLSMediaCapture.uninitLsMediaCapture(false);
            mLSMediaCapture = null;
            liveView = null;
            m_liveStreamingInitFinished = false;
            m_liveStreamingOn = false;
            m_liveStreamingPause = false;
            m_tryToStopLiveStreaming = false;
        }
        else if(!m_liveStreamingInitFinished)
        {
            //目前不处理
        }
        if(m_liveStreamingInit)
        {
            m_liveStreamingInit = false;
        }
        // AlertService is stopped only when mAlertServiceOn is true; it is then cleared so the
        // service is not stopped twice.
        if(mAlertServiceOn == true)
        {
            mAlertServiceIntent = new Intent(getActivity(), AlertService.class);
            getActivity().stopService(mAlertServiceIntent);
            mAlertServiceOn = false;
        }
    }
    /**
     * true maps to stopLive and false to restartLive, whose result is ignored.
     */
    private void onStopStartLive(boolean isstart) {
        if(isstart){
            stopLive();
        }else {
            restartLive();
        }
    }
    /**
     * Receives the capture library's event codes; msg carries a payload only for some codes, such
     * as Statistics for 35 and a byte array for 37.
     */
    @Override
    public void handleMessage(int what, Object msg)
    {
        switch(what)
        {
            // Codes 0 to 2 show a toast and call giveUp, which ends the live.
            case 0:
            case 1:
            case 2:
            {
                Log.i(TAG,"test: in handleMessage, MSG_INIT_LIVESTREAMING_AUDIO_ERROR");
                ToastUtil.ShowToast(getActivity(),"你的网络状态不佳，结束直播");
                giveUp();
                break;
            }
            // These codes, and most of the cases below, are only logged, with no change in state.
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 12:
            {
                Log.i(TAG,"test: in handleMessage, MSG_AUDIO_RECORD_ERROR" + what);
                break;
            }
            case 8:
            {
                Log.i(TAG,"test: in handleMessage, MSG_RTMP_URL_ERROR");
                break;
            }
            case 10:
            {
                Log.i(TAG,"test: in handleMessage, MSG_SEND_STATICS_LOG_ERROR");
                break;
            }
            case 11:
            {
                Log.i(TAG,"test: in handleMessage, MSG_SEND_HEARTBEAT_LOG_ERROR");
                break;
            }
            // 13 to 15 fall through to 16, which ends the live
            case 13:
            {
                Log.i(TAG,"test: in handleMessage, MSG_AUDIO_SAMPLE_RATE_NOT_SUPPORT_ERROR");
            }
            case 14:
            {
                Log.i(TAG,"test: in handleMessage, MSG_AUDIO_PARAMETER_NOT_SUPPORT_BY_HARDWARE_ERROR");
            }
            case 15:
            {
                Log.i(TAG,"test: in handleMessage, MSG_NEW_AUDIORECORD_INSTANCE_ERROR");
            }
            // Reached directly or by falling through from 13 to 15; each path toasts and calls
            // giveUp.
            case 16:
            {
                Log.i(TAG,"test: in handleMessage, MSG_AUDIO_START_RECORDING_ERROR");
                ToastUtil.showToast(getActivity(),"你的网络状态不佳，结束直播");
                giveUp();
                break;
            }
            case 17:
            {
                Log.i(TAG,"test: in handleMessage, MSG_QOS_TO_STOP_LIVESTREAMING");
                break;
            }
            case 20:
            {
                Log.i(TAG,"test: in handleMessage: MSG_WATERMARK_PIC_OUT_OF_VIDEO_ERROR");
                break;
            }
            case 21:
            {
                Log.i(TAG,"test: in handleMessage: MSG_WATERMARK_PARA_ERROR");
                break;
            }
            case 22:
            {
                Log.i(TAG,"test: in handleMessage: MSG_CAMERA_PREVIEW_SIZE_NOT_SUPPORT_ERROR");
                break;
            }
            case 23:
            {
                Log.i(TAG,"test: MSG_START_PREVIEW_FINISHED");
                break;
            }
            case 24:
            {
                // Pushing confirmed. It sets the flags, turns on the clean filter, shows the live
                // layout, then sends a custom chat room message built from the profile fields to
                // roomId. It depends on the view and profile fields that only the first
                // constructor sets.
                isOpenLive =true;
                Log.i(TAG,"test: MSG_START_LIVESTREAMING_FINISHED");
                m_liveStreamingOn = true;
                switchFilterTo(true);
                zhibo_layout.setVisibility(View.GONE);
                loadViews.setVisibility(View.GONE);
                zhibo_par.setVisibility(View.GONE);
                zhibo_live.setVisibility(View.VISIBLE);
                //推流成功之后发送一条直播消息
                TAttachment bean = new TAttachment(sex,headurl,userid,username,contributionlevel);
                //创建消息对象
                ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, bean);
                //设置发消息的时候数据类型对应的数字
                setMemberType(chatRoomMessage);
                //发送消息
                NIMClient.getService(ChatRoomService.class).sendMessage(chatRoomMessage, false);
                break;
            }
            case 25:
            {
                // Pushing stopped: both flags are cleared, so onActivityResume will no longer
                // resume encoding.
                isOpenLive = false;
                Log.i(TAG,"test: MSG_STOP_LIVESTREAMING_FINISHED");
                m_liveStreamingOn = false;
                break;
            }
            case 26:
            {
                Log.i(TAG,"test: in handleMessage: MSG_STOP_VIDEO_CAPTURE_FINISHED");
                break;
            }
            case 28:
            {
                Log.i(TAG,"test: in handleMessage: MSG_STOP_AUDIO_CAPTURE_FINISHED");
                break;
            }
            case 31:
            {
                Log.i(TAG,"test: in handleMessage, MSG_SEND_STATICS_LOG_FINISHED");
                break;
            }
            case 32:
            {
                Log.i(TAG,"test: in handleMessage, MSG_SERVER_COMMAND_STOP_LIVESTREAMING");
                break;
            }
            case 35:
            {
                Log.i(TAG, "test: in handleMessage, MSG_GET_STATICS_INFO");
                // Bundles frame rate, video, audio and total send bit rates, network level and
                // resolution as "width x height", and sends them to mHandler.
                Message staticsMsg = Message.obtain(mHandler, 35);
                // The cast assumes the library delivers a Statistics object with code 35.
                Statistics staticsInfo = (Statistics) msg;
                Bundle bundle = new Bundle();
                bundle.putInt("FR", staticsInfo.videoEncodeFrameRate);
                bundle.putInt("VBR", staticsInfo.videoRealSendBitRate);
                bundle.putInt("ABR", staticsInfo.audioRealSendBitRate);
                bundle.putInt("TBR", staticsInfo.totalRealSendBitRate);
                bundle.putInt("networkLevel",staticsInfo.networkLevel);
                Log.i("networkLevel",""+staticsInfo.networkLevel);

                bundle.putString("resolution", staticsInfo.videoEncodeWidth + " x " + staticsInfo.videoEncodeHeight);
                staticsMsg.setData(bundle);
                // Levels 1 and 2 show wangluo_good; 3, 4 and any other value show wangluo1. For
                // example, networkLevel 3 shows wangluo1. The icon is made visible in every case.
                switch(staticsInfo.networkLevel)
                {
                    case 1:
                        // 信号强度
                        wangluo.setBackgroundResource(R.drawable.wangluo_good);
                        wangluo.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        wangluo.setBackgroundResource(R.drawable.wangluo_good);
                        wangluo.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        wangluo.setBackgroundResource(R.drawable.wangluo1);
                        wangluo.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        wangluo.setBackgroundResource(R.drawable.wangluo1);
                        wangluo.setVisibility(View.VISIBLE);
                        break;
                    default:
                        // 信号弱~
                        wangluo.setBackgroundResource(R.drawable.wangluo1);
                        wangluo.setVisibility(View.VISIBLE);
                        break;
                }
                if(mHandler != null)
                    mHandler.sendMessage(staticsMsg);
                break;
            }
            case 36:
            {
                Log.i(TAG,"test: in handleMessage, MSG_BAD_NETWORK_DETECT");

                break;
            }
            case 37:
            {
                // The cast assumes code 37 carries the screenshot bytes; only the array reference
                // is logged, not its contents.
                byte[] buffer = (byte[]) msg;
                Log.i(TAG, "test: in handleMessage, MSG_SCREENSHOT_FINISHED, buffer is " + buffer);
                break;
            }
            case 38:
            {
                Log.i(TAG, "test: in handleMessage, MSG_SET_CAMERA_ID_ERROR");
                break;
            }
            case 39:
            {
                Log.i(TAG, "test: in handleMessage, MSG_SET_GRAFFITI_ERROR");
                break;
            }
            case 40:
            {
                Log.i(TAG, "test: in handleMessage, MSG_MIX_AUDIO_FINISHED");
                break;
            }
            case 41:
            {
                Log.i(TAG, "test: in handleMessage, MSG_URL_FORMAT_NOT_RIGHT");
                break;
            }
            case 42:
            {
                Log.i(TAG, "test: in handleMessage, MSG_URL_IS_EMPTY");
                break;
            }
            default:
                break;
        }
    }

    /**
     * Looks up the current account in the member cache for roomId. If it is found with a member
     * type, the message gets the remote extension {"type": value}. If the member is not cached or
     * has no type, the message is sent without an extension.
     */
    private void setMemberType(ChatRoomMessage message) {
        Map<String, Object> map = new HashMap<>();
        ChatRoomMember chatRoomMember = ChatRoomMemberCache.getInstance().getChatRoomMember(roomId,DemoCache.getAccount());
        if(chatRoomMember!=null&&chatRoomMember.getMemberType()!=null){
            int memberType = chatRoomMember.getMemberType().getValue();
            map.put("type", memberType);
            message.setRemoteExtension(map);
        }
    }

    private Thread mThread = null;
    /**
     * Reads the saved login from preferences, so loginResponse must be non-null, then posts
     * community, user, token and room ids to the close-room call. On success the activity is
     * finished. On failure nothing happens and the activity stays open.
     */
    public void giveUp(){

        LoginResponse loginResponse = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        Map<String,String> inMap = new HashMap<>();
        inMap.put("communityid",communityid);
        inMap.put("userid",userid);
        inMap.put("token",loginResponse.getToken());
        inMap.put("roomid",roomId);
        NetMapUtlis.getLiveroomDownlive(inMap, new InterFaceUtlis.ZhiBoCallBack() {
            @Override
            public void Success(LiveStrartBean liveStrartBean) {

                LivePlayer.this.getActivity().finish();
            }

            @Override
            public void Failure(String em) {

            }
        });
    }
    /**
     * Calls the proxy each time and keeps no copy.
     */
    private Activity getActivity() {
        return activityProxy.getActivity();
    }

    private PopupWindow popValidate;
    /**
     * Builds a new full-screen popup on each call, replacing popValidate. It uses a transparent
     * background, an outside touch setting, focus, and resizing for the soft keyboard, and is
     * shown at the bottom of V. Each filter button sets its filter type and dismisses the popup.
     * The buttons call mLSMediaCapture without a null check, so the capture must still exist when
     * they are tapped.
     */
    public void initPopValidate(View V) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_pop_live, null);
        popValidate = new PopupWindow(contentView,FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, false);
        popValidate.setOutsideTouchable(true);
        popValidate.setFocusable(true);
        popValidate.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popValidate.setAnimationStyle(R.style.AnimBottom);
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        popValidate.setBackgroundDrawable(dw);

        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A release above the top of menu_top_ll dismisses the popup. For example, with a
                // top of 800, a release at y=300 dismisses it and a release at y=900 does not.
                // Returning true consumes every touch on the content view.
                int height = contentView.findViewById(R.id.menu_top_ll).getTop();
                int y= (int) event.getY();
                if(event.getAction() == MotionEvent.ACTION_UP){
                    if(y<height){
                        popValidate.dismiss();

                    }
                }
                return true;
            }
        });

        contentView.findViewById(R.id.brooklyn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mLSMediaCapture.setFilterType(VideoEffect.FilterType.brooklyn);
                popValidate.dismiss();
            }
        });
        contentView.findViewById(R.id.nature).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mLSMediaCapture.setFilterType(VideoEffect.FilterType.nature);
                popValidate.dismiss();
            }
        });
        contentView.findViewById(R.id.healthy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mLSMediaCapture.setFilterType(VideoEffect.FilterType.healthy);
                popValidate.dismiss();
            }
        });
        contentView.findViewById(R.id.pixar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mLSMediaCapture.setFilterType(VideoEffect.FilterType.pixar);
                popValidate.dismiss();
            }
        });
        contentView.findViewById(R.id.whiten).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mLSMediaCapture.setFilterType(VideoEffect.FilterType.whiten);
                popValidate.dismiss();
            }
        });
        contentView.findViewById(R.id.clean).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mLSMediaCapture.setFilterType(VideoEffect.FilterType.clean);
                popValidate.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popValidate.dismiss();
            }
        });
        popValidate.showAtLocation(V, Gravity.BOTTOM, 0, 0);
    }
    /**
     * A non-static inner class, so each instance keeps a reference to its enclosing LivePlayer.
     */
    class giveupDown {
        String timestamp;
        String userid;
        int status;
    }
    }
