/*
 * Turns JPush broadcasts into app notifications. onReceive picks a branch by the intent action,
 * and most branches only log. Custom messages go to handlerCustomMessage, but only when the stored
 * "is_receiver_jpush" preference allows it. That method parses the message's EXTRA JSON with Gson
 * into JPushBean, and the bean's type picks a target screen and its extras. Most types build a
 * three-intent back stack (launcher, HomeActivity, target) and hand it to NotificationUtils
 * through creatNotificationNew. onReceive sets gson and mLoginResponse before it dispatches, and
 * handlerCustomMessage reads both, so it depends on that order.
 */
package com.obsalor;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import com.vellevia.R;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.Grouptopic.ui.GroupTopicDetail;
import com.vellevia.module.bigdata.activity.MyGuanBookActivity;
import com.vellevia.module.find.ui.activity.MyAttentionActivity;
import com.vellevia.module.friend.ui.fragment.activity.FriendMsgListAct;
import com.vellevia.module.home.ui.activity.AnonymousDetalisActivity;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.home.ui.activity.FeedDetailsNewActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.ui.MaziMessageActivity;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.SpUtil;
import com.google.gson.Gson;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    /**
     * These codes are switch labels in handlerCustomMessage, matched against JPushBean.type
     * alongside the literal codes there; changing a value changes which payload type reaches that
     * case.
     */
    private static final int ID_TOPIC_MESSAGE = 9;
    private static final int ID_TOPIC_DASHANG = 10;
    private static final int ID_FRIEND_APPLY = 3015;
    /**
     * Reloaded from stored preferences on every broadcast; case 100 reads getUserid from it, so
     * that path needs a stored login object.
     */
    public LoginResponse mLoginResponse;
    /**
     * A new instance is made for each broadcast; only handlerCustomMessage uses it, and it runs
     * after onReceive has assigned it.
     */
    private Gson gson;
    @Override
    public void onReceive(Context context, Intent intent) {
        // Both fields must be set before dispatch, because handlerCustomMessage reads them further
        // down the same call.
        gson = new Gson();
        mLoginResponse= SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Bundle bundle = intent.getExtras();
        // printBundle walks every extra to build one log line per key; it runs for every action
        // before the branch is chosen.
        Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
        // Each test calls equals on the string literal, so a null action matches no branch and
        // ends in the final else log.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            // The registration id is only logged; nothing in this class stores or forwards it.
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            // The default of true means a user who never touched the preference still gets custom
            // messages; a stored false drops them silently.
            boolean isReceiverNotice=SpUtil.getBoolean(context,"is_receiver_jpush",true);
            if(isReceiverNotice){
                handlerCustomMessage(context,bundle);
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            // The id is read with getInt because the SDK puts it in as an int; it is logged and
            // not used further.
            int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            receivingNotification(context, bundle);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            
            // Parses the extras of the tapped notification; all failures are caught inside, so the
            // log line after it always runs.
            openNotification(context, bundle);
            Log.d(TAG, "[MyReceiver] 用户点击打开了通知" + bundle.getString("android"));

        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // The default of false covers a broadcast that carries no connection extra.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }
    
    /**
     * Reads title, alert text and extras only to log them; it builds and posts nothing.
     */
    private void receivingNotification(Context context, Bundle bundle){
    	String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        Log.d(TAG, " title : " + title);
        String message = bundle.getString("cn.jpush.android.ALERT");
        Log.d(TAG, "message : " + message);
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        Log.d(TAG, "extras : " + extras);
    }

    /**
     * Parses EXTRA as JSON and reads "myKey", but discards the value. Catching Exception covers a
     * malformed string and any runtime failure from a missing extra, so a bad payload only logs a
     * warning.
     */
    private void openNotification(Context context, Bundle bundle){
    	String extras = bundle.getString("cn.jpush.android.EXTRA");
        try {
			JSONObject json = new JSONObject(extras);
			@SuppressWarnings("unused")
			String myKey = json.optString("myKey");
		} catch (Exception e) {
			Log.w(TAG, "Unexpected: extras is not a valid json", e);
		}
    }
    
    /**
     * Builds a multi-line dump of the extras. The notification id and the connection flag are read
     * with getInt and getBoolean, because getString on an int or boolean value returns null. EXTRA
     * is expanded one line per JSON key. For example {"type":100,"type_id":5} gives
     * "key:cn.jpush.android.EXTRA, value: [type - 100]" and "key:cn.jpush.android.EXTRA, value:
     * [type_id - 5]".
     */
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
            	// An empty EXTRA adds nothing to the dump; continue moves on to the next bundle
            	// key.
            	if (bundle.getString("cn.jpush.android.EXTRA").isEmpty()) {
					Log.i(TAG, "This message has no Extra data");
					continue;
				}
            	
				try {
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it =  json.keys();
					
					while (it.hasNext()) {
						String myKey = it.next().toString();
						sb.append("\nkey:" + key + ", value: [" + myKey + " - " +json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					Log.e(TAG, "Get message extra JSON error!");
				}
            	
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }


	/**
	 * Asks ActivityManager for one running task and compares the package of its top activity with
	 * this app's package. It returns true only on an exact match and expects the task list to hold
	 * at least one entry, since it reads index 0.
	 */
	public boolean isRunningForeground(Context context) {
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
		String currentPackageName = cn.getPackageName();
		if (currentPackageName != null
				&& currentPackageName.equals(context.getPackageName())) {
			return true;
		}
		return false;
	}
	
	
	
	/**
	 * Maps a custom message to a notification. An empty EXTRA string skips all work. Gson fills
	 * JPushBean by matching JSON keys to field names, so a payload without "type" leaves type at
	 * 0, matches no case and shows nothing.
	 */
	private void handlerCustomMessage(Context context, Bundle bundle) {
        Log.v("ccccc", "type = " + bundle.getString("cn.jpush.android.EXTRA"));
        if (!bundle.getString("cn.jpush.android.EXTRA").equals("")) {
            NotificationManager nm = (NotificationManager) context .getSystemService(Context.NOTIFICATION_SERVICE);
            JPushBean jPushBean = gson.fromJson(bundle.getString("cn.jpush.android.EXTRA"), JPushBean.class);
            // Only case 700 assigns this. Every other case posts through creatNotificationNew, so
            // the notify call at the end runs for 700 alone.
            Notification notification = null;
            // Back stack opened from the notification: app launcher, home screen, then the target screen
            Intent[] intent_all ;
            String content = bundle.getString("cn.jpush.android.MESSAGE");
            String title = bundle.getString("cn.jpush.android.TITLE");
            // Any type without a case falls out of the switch with nothing built or posted.
            int type =  jPushBean.getType();
            switch (type) {
                case 100:
                    // The launcher intent goes first in the stack and carries NEW_TASK plus
                    // RESET_TASK_IF_NEEDED, so the tap can start a task from outside an activity;
                    // HomeActivity and the target stack on top of it.
                    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.vellevia");
                    Intent intent_1 = new Intent(context, HomeActivity.class);
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    Bundle bundle_1 = new Bundle();
                    bundle_1.putString("type", "3");
                    // The followed-users screen receives type "3" and the current user's id as
                    // string extras.
                    bundle_1.putString("uid", mLoginResponse.getUserid());
                    
                    Intent intent = new Intent(context, MyAttentionActivity.class);
                    // Every target intent carries is_from_jpush=true, so the screen can tell it
                    // was opened from a notification.
                    intent.putExtra("is_from_jpush",true);
                    intent.putExtras(bundle_1); 
                    intent_all = new Intent[]{launchIntent,intent_1,intent};
                    creatNotificationNew(type,context, title, content,intent_all);
                    break;
                case 102:
                    launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.vellevia");
                    intent_1 = new Intent(context, HomeActivity.class);
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    bundle_1 = new Bundle();
                    // type_id becomes a string by concatenation, so the screen receives feedId
                    // "42" for a type_id of 42.
                    bundle_1.putString("feedId",""+jPushBean.getType_id());
                    // is_guest 0 opens FeedDetailsNewActivity; any other value, such as 1, opens
                    // AnonymousDetalisActivity with the same extras.
                    intent = jPushBean.is_guest==0 ?new Intent(context, FeedDetailsNewActivity.class):new Intent(context, AnonymousDetalisActivity.class);
                    intent.putExtra("is_from_jpush",true);
                    intent.putExtras(bundle_1); 
                    intent_all = new Intent[]{launchIntent,intent_1, intent};
                    creatNotificationNew(type,context, title, content,intent_all);
                    break;
                case 203:
                    launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.vellevia");
                    intent_1 = new Intent(context, HomeActivity.class);
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    bundle_1 = new Bundle();
                    // Besides feedId, this type passes action_id as the "cid" string extra to the
                    // same feed-or-anonymous choice.
                    bundle_1.putString("cid",""+jPushBean.getAction_id());
                    bundle_1.putString("feedId",""+jPushBean.getType_id());
                    intent = jPushBean.is_guest==0 ?new Intent(context, FeedDetailsNewActivity.class):new Intent(context, AnonymousDetalisActivity.class);
                    intent.putExtra("is_from_jpush",true);
                    intent.putExtras(bundle_1); 
                    intent_all = new Intent[]{launchIntent,intent_1, intent};
                    creatNotificationNew(type,context, title, content,intent_all);
                    break;
                   
                case 207:
                    launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.vellevia");
                    intent_1 = new Intent(context, HomeActivity.class);
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    bundle_1 = new Bundle();
                    bundle_1.putString("feedId",""+jPushBean.getType_id());
                    // Type 207 always opens ArticleActivity and passes type_id as feedId, with no
                    // is_guest check.
                    intent = new Intent(context, ArticleActivity.class);
                    intent.putExtra("is_from_jpush",true);
                    intent.putExtras(bundle_1); 
                    intent_all = new Intent[]{launchIntent,intent_1, intent};
                    creatNotificationNew(type,context, title, content,intent_all);
                    break;
                case 303:
                    launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.vellevia");
                    intent_1 = new Intent(context, HomeActivity.class);
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    bundle_1 = new Bundle();
                    // Same extras and is_guest choice as case 203: cid from action_id, feedId from
                    // type_id.
                    bundle_1.putString("cid",""+jPushBean.getAction_id());
                    bundle_1.putString("feedId",""+jPushBean.getType_id());
                    intent = jPushBean.is_guest==0 ?new Intent(context, FeedDetailsNewActivity.class):new Intent(context, AnonymousDetalisActivity.class);
                    intent.putExtra("is_from_jpush",true);
                    intent.putExtras(bundle_1); 
                    intent_all = new Intent[]{launchIntent,intent_1, intent};
                    creatNotificationNew(type,context, title, content,intent_all);
                    break;
                case 304:
                    launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.vellevia");
                    intent_1 = new Intent(context, HomeActivity.class);
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    bundle_1 = new Bundle();
                    // Same as case 102: feedId only, and is_guest picks the screen.
                    bundle_1.putString("feedId",""+jPushBean.getType_id());
                    intent = jPushBean.is_guest==0 ?new Intent(context, FeedDetailsNewActivity.class):new Intent(context, AnonymousDetalisActivity.class);
                    intent.putExtra("is_from_jpush",true);
                    intent.putExtras(bundle_1); 
                    intent_all = new Intent[]{launchIntent,intent_1, intent};
                    creatNotificationNew(type,context, title, content,intent_all);
                    break;
                case 307:
                    launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.vellevia");
                    intent_1 = new Intent(context, HomeActivity.class);
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    bundle_1 = new Bundle();
                    // Same as case 304: feedId only, and is_guest picks the screen.
                    bundle_1.putString("feedId",""+jPushBean.getType_id());
                    intent = jPushBean.is_guest==0 ?new Intent(context, FeedDetailsNewActivity.class):new Intent(context, AnonymousDetalisActivity.class);
                    intent.putExtra("is_from_jpush",true);
                    intent.putExtras(bundle_1); 
                    intent_all = new Intent[]{launchIntent,intent_1, intent};
                    creatNotificationNew(type,context, title, content,intent_all);
                    break;
                case 460:
                	Log.i("cccc", "710ceshi");
                	launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.vellevia");
                    intent_1 = new Intent(context, HomeActivity.class);
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    // The bundle stays empty, so MyGuanBookActivity receives only the
                    // is_from_jpush flag.
                    bundle_1 = new Bundle();
                    intent = new Intent(context,MyGuanBookActivity.class);
                    intent.putExtra("is_from_jpush",true);
                    intent.putExtras(bundle_1); 
                    intent_all = new Intent[]{launchIntent,intent_1, intent};
                    creatNotificationNew(type,context, title, content,intent_all);
                    break;
                case 700:
                	// Builds a bare notification with a fixed title and the message text, and
                	// gives it no content intent; the notify call below posts it with id 700, so a
                	// later type-700 message replaces the earlier one.
                	notification = creatNotification2(context, "橙瓜", content);
                	break;
                case 710:
                	Log.i("cccc", "710ceshi");
                	launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.vellevia");
                	intent_1 = new Intent(context, HomeActivity.class);
                	launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                	// As in case 460, the target gets an empty bundle and only the is_from_jpush
                	// flag.
                	bundle_1 = new Bundle();
                	intent = new Intent(context, MaziMessageActivity.class);
                	intent.putExtra("is_from_jpush",true);
                	intent.putExtras(bundle_1); 
                	intent_all = new Intent[]{launchIntent,intent_1, intent};
                	creatNotificationNew(type,context, title, content,intent_all);
                	break;
                case ID_FRIEND_APPLY:
                	launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.vellevia");
                    intent_1 = new Intent(context, HomeActivity.class);
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    bundle_1 = new Bundle();
                    // Passes cid and feedId, as the feed cases do, but always opens
                    // FriendMsgListAct.
                    bundle_1.putString("cid",""+jPushBean.getAction_id());
                    bundle_1.putString("feedId",""+jPushBean.getType_id());
                    intent = new Intent(context, FriendMsgListAct.class);
                    intent.putExtra("is_from_jpush",true);
                    intent.putExtras(bundle_1);
                    intent_all = new Intent[]{launchIntent,intent_1, intent};
                    creatNotificationNew(type,context, title, content,intent_all);
                    break;
                case ID_TOPIC_MESSAGE:
                	launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.vellevia");
                	launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                	
                	intent_1 = new Intent(context, HomeActivity.class);
                	// Unlike the other cases, this one also sets NEW_TASK on the HomeActivity
                	// intent in the stack.
                	intent_1.setFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
                	
                	bundle_1 = new Bundle();
                	// The topic screen reads the id as "topicid", with mType fixed to "1".
                	bundle_1.putString("topicid",""+jPushBean.getType_id());
                	bundle_1.putString("mType","1");
                	intent = new Intent(context, GroupTopicDetail.class);
                	intent.putExtra("is_from_jpush",true);
                	intent.putExtras(bundle_1); 
                	intent_all = new Intent[]{launchIntent,intent_1, intent};
                	creatNotificationNew(type,context, title, content,intent_all);
                	break;
                case ID_TOPIC_DASHANG:
                	launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.vellevia");
                	intent_1 = new Intent(context, HomeActivity.class);
                	launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                	
                	bundle_1 = new Bundle();
                	// Builds the same extras and target as ID_TOPIC_MESSAGE, but without NEW_TASK
                	// on the HomeActivity intent.
                	bundle_1.putString("topicid",""+jPushBean.getType_id());
                	bundle_1.putString("mType","1");
                	intent = new Intent(context, GroupTopicDetail.class);
                	intent.putExtra("is_from_jpush",true);
                	intent.putExtras(bundle_1); 
                	intent_all = new Intent[]{launchIntent,intent_1, intent};
                	creatNotificationNew(type,context, title, content,intent_all);
                	break;
            }
            // The notification id is the type code, so two type-700 messages share an id and the
            // second replaces the first.
            if (notification != null)
                nm.notify(type, notification);
        }
	}
	


    @SuppressLint("NewApi")
    private Notification creatNotification1(Context context, String title, String content,Intent[] intent) {
        Log.i("wqeqweq", "qweqweqw");
        Notification notification1 = new Notification.Builder(context)
                .setTicker("" + title)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.drawable.ic_launcher)
                .build();
        // Plain assignment replaces any flags the builder set; the defaults are then OR-ed
        // together so all three apply.
        notification1.flags = Notification.FLAG_AUTO_CANCEL;
        notification1.defaults = Notification.DEFAULT_VIBRATE;
        notification1.defaults |=  Notification.DEFAULT_SOUND;
        notification1.defaults |=  Notification.DEFAULT_LIGHTS;
        PendingIntent contentIntent = PendingIntent.getActivities(context, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notification1.contentIntent = contentIntent;
        return notification1;
    }

    @SuppressLint("NewApi")
    private void creatNotificationNew(int type,Context context, String title, String content,Intent[] intent) {
        NotificationUtils notificationUtils = new NotificationUtils(context);
        notificationUtils.
        setWhen(System.currentTimeMillis())
                .setContentIntent(PendingIntent.getActivities(context, (int) System.currentTimeMillis(),
 		               intent, PendingIntent.FLAG_UPDATE_CURRENT))
                .sendNotification(type ,title, content,R.drawable.ic_launcher);
    }
  
    @SuppressLint("NewApi")
    private Notification creatNotificationSub(Context context, String title,String subTitle, String content,Intent[] intent) {
        Notification notification1 = new Notification.Builder(context)
                .setTicker("" + title)
                .setContentTitle(title)
                .setContentText(content)
                .setSubText(subTitle)
                .setColor(Color.parseColor("#FFFFBB33"))
                .setSmallIcon(R.drawable.ic_launcher)
                .build();
        notification1.flags = Notification.FLAG_AUTO_CANCEL;
        notification1.defaults = Notification.DEFAULT_VIBRATE;
        notification1.defaults |=  Notification.DEFAULT_SOUND;
        notification1.defaults |=  Notification.DEFAULT_LIGHTS;
        PendingIntent contentIntent = PendingIntent.getActivities(context, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notification1.contentIntent = contentIntent;
        return notification1;
    }
    
   
    
    @SuppressLint("NewApi")
    private Notification creatNotification2(Context context, String title, String content) {
        Log.i("wqeqweq", "qweqweqw");
        Notification notification1 = new Notification.Builder(context)
        .setTicker("" + title)
        .setContentTitle(title)
        .setContentText(content)
        .setSmallIcon(R.drawable.ic_launcher)
        .build();
        
        // Auto-cancel, vibrate, sound and lights are set here as well.
        notification1.flags = Notification.FLAG_AUTO_CANCEL;
        notification1.defaults = Notification.DEFAULT_VIBRATE;
        notification1.defaults |=  Notification.DEFAULT_SOUND;
        notification1.defaults |=  Notification.DEFAULT_LIGHTS;
        return notification1;
        

    }

    /**
     * Gson target for the custom-message EXTRA JSON. Field names must match the payload keys
     * exactly, since Gson maps them by name; absent int keys stay 0 and absent strings stay null.
     * handlerCustomMessage reads type, type_id, action_id and is_guest; the remaining fields are
     * parsed but not read here.
     */
    public class JPushBean{
        private int action_id;
        private int is_guest;
        private String nickname;
        private int sub_type_id;
        private int type;
        private int type_id;
        private int uid;
        private String url;

        public int getAction_id() {
            return action_id;
        }

        public void setAction_id(int action_id) {
            this.action_id = action_id;
        }

        public int getIs_guest() {
            return is_guest;
        }

        public void setIs_guest(int is_guest) {
            this.is_guest = is_guest;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getSub_type_id() {
            return sub_type_id;
        }

        public void setSub_type_id(int sub_type_id) {
            this.sub_type_id = sub_type_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
