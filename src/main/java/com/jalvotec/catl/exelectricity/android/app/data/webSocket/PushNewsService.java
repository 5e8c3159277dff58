/*
 * Keeps a Socket.IO connection to a push host for the logged-in user and reacts to battery-swap
 * status events sent over it. onStartCommand records an optional "appToFront" extra and rebuilds
 * the socket through initWebSocketClient; on connect, messageListener is subscribed to
 * "SWAPSTATUSEVENT" and hands each JSON payload to handleLogic, which stores the order number or
 * opens StepFifthActivity. A 30-second heartbeat on mHandler, started by setHeartbeatMechanism,
 * emits a heartbeat or retries the connection. The EventBus registration made in onCreate lets
 * OperationRequestEvent reconnect and resend the stored order, and onDestroy tears the
 * registration, heartbeat and socket down.
 */
package com.jalvotec.catl.exelectricity.android.app.data.webSocket;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jalvotec.catl.exelectricity.android.app.data.event.OperationRequestEvent;
import com.jalvotec.catl.exelectricity.android.app.data.message.SendHeartbeatMessage;
import com.jalvotec.catl.exelectricity.android.app.data.webSocket.client.JWebSocketClient;
import com.jalvotec.catl.exelectricity.android.app.listener.ScreenListener;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.UserInfo;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.StepFifthActivity;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URISyntaxException;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * <p>
 * 描述：socket长链接
 */
public class PushNewsService extends Service {
    /**
     * Heartbeat period of 30 000 ms, used both as the first delay and as the repost interval.
     */
    private static final long HEART_BEAT_RATE = 1000 * 30;
    public JWebSocketClient client;
    private URI uri;
    private PushNewsBinder mBinder = new PushNewsBinder();
    public Socket mSocket;
    private WeakReference<Context> weakContext;
    private ScreenListener screenListener;
    /**
     * Set on the first EVENT_CONNECT of a socket and cleared when initWebSocketClient drops the
     * old one, so later reconnects of the same socket do not attach messageListener a second time.
     */
    private boolean isOpen = false;
    private UserInfo userInfo;
    /**
     * Counts reconnect attempts made by the heartbeat; it is reset only in onDestroy.
     */
    private int connections = 0;
    private boolean isConnect = false;
    /**
     * A non-empty value makes initWebSocketClient and onEvent emit "appReConnection" with the
     * saved order number.
     */
    private String appToFront = "";

    /**
     * 实例化binder
     */
    public class PushNewsBinder extends Binder {
        /**
         * Lets a component that bound to this service call its public methods, such as
         * setHeartbeatMechanism, directly.
         */
        public PushNewsService getService() {
            return PushNewsService.this;
        }
    }

    private Emitter.Listener messageListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.e("socket io", args[0].toString());
            // The payload's string form is parsed for handleLogic and also passed on raw, so
            // StepFifthActivity receives the message unchanged.
            JSONObject jsonObject = JSONObject.parseObject(args[0].toString());
            handleLogic(jsonObject, args[0].toString());
        }
    };

    /**
     * Returns early on an empty or unparsable message and otherwise only logs a non-zero "result"
     * code.
     */
    private void parsePushMessage(String message) {
        if (TextUtils.isEmpty(message))
            return;

        JSONObject messageObj = JSONObject.parseObject(message);
        if (messageObj == null)
            return;

        if (messageObj.getInteger("result") != 0) {
            Log.d("push", "WebSocketCode " + messageObj.getInteger("result"));
        }
    }

    private void connect() {
        new Thread() {
            @Override
            public void run() {
                try {
                    client.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returning false means onRebind is not called when clients bind again.
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 粘性服务被系统重启时 intent 为 null
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("appToFront"))) {
            appToFront = intent.getStringExtra("appToFront");
        }
        initWebSocketClient();
        // START_STICKY asks the system to recreate the service after it is killed, which
        // redelivers a null intent; that is why onStartCommand checks the intent first.
        return START_STICKY;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate() {
        // From here until onDestroy unregisters, onEvent receives OperationRequestEvent.
        EventBus.getDefault().register(this);
        super.onCreate();
    }

    private Handler mHandler = new Handler();
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            Log.d("push", "❤ testing ~");
            // Three cases: no socket builds one, a disconnected socket is retried while fewer than
            // six attempts were made, and a connected socket gets a heartbeat.
            if (mSocket != null) {
                if (!mSocket.connected()) {
                    // With connections at 5, one more attempt runs and raises it to 6; after that
                    // a disconnected socket is left alone.
                    if (connections < 6) {
                        // 开启重连
                        reconnectWs();
                    } else {
                        if (isConnect) {

                        }
                    }
                } else {
                    saveHeartbeatConnect();
                }
            } else {
                mSocket = null;
                initWebSocketClient();
            }
            // Reposting at the end keeps the loop alive in every branch, including after
            // reconnectWs removed the pending callbacks.
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    public void setHeartbeatMechanism() {
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
    }

    public boolean getIsOpen() {
        return isOpen;
    }

    /**
     * 创建长连接
     */
    private void initWebSocketClient() {
        // Needs a UserInfo stored under "user_info" in MMKV, because its user id is put into the
        // connection URL.
        userInfo = MmkvHelper.getInstance().getObject("user_info", UserInfo.class);
        // 服务再次启动时先断开旧连接，新连接重新订阅换电状态
        if (mSocket != null) {
            mSocket.disconnect();
            isOpen = false;
        }

        try {
            // The stored "tcpHost" wins; the literal default is only used when nothing was saved.
            String baseUrl = MmkvHelper.getInstance().getMmkv().decodeString("tcpHost", "http://push.example:5000");
            mSocket = IO.socket(baseUrl + "?userId=" + userInfo.getUserId());
            mSocket.connect();
            mSocket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.e("connect io", "000");
                    if (!isOpen) {
                        isOpen = true;
                        // Swap-status events are only handled after the connection is up.
                        mSocket.on("SWAPSTATUSEVENT", messageListener);
                    }
                }
            });
            mSocket.on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.e("disconnect io", "111");
                }
            });
            mSocket.on(Socket.EVENT_MESSAGE, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.e("message io", "222");
                }
            });
            // 杀死app进程回来进入应用
            if (!TextUtils.isEmpty(appToFront))
                mSocket.emit("appReConnection", MmkvHelper.getInstance().getMmkv().decodeString("out_trade_no"));
        } catch (URISyntaxException e) {
            // When the host plus query is not a valid URI, mSocket keeps its previous value.
            e.printStackTrace();
        }
    }

    /**
     * 发送消息
     *
     * @param msg
     */
    public void sendMsg(String msg) {
        // Messages go through client, not mSocket, and are dropped with a log entry while isOpen
        // is false.
        if (client != null) {
            Log.d("push", "发送的消息" + msg);
            if (isOpen) {
                client.send(msg);
            } else {
                Log.d("push", "发送的消息失败 WebSocket未连接成功");
            }
        }
    }

    /**
     * 断开连接
     */
    public void closeConnect() {
        try {
            if (null != client) {
                client.close();
                closeHeartBeatRunnable();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block clears client even when close throws.
            client = null;
        }
    }

    /**
     * 开启重连
     */
    private void reconnectWs() {
        // Each call adds one to connections, so the heartbeat's limit of six attempts counts from
        // service creation.
        isConnect = true;
        connections++;
        mHandler.removeCallbacks(heartBeatRunnable);
        new Thread() {
            @Override
            public void run() {
                Log.d("push", "WebSocket开启重连...");
                // The connect call runs on a new thread rather than on the handler's thread.
                mSocket.connect();
            }
        }.start();
    }

    /**
     * 停止心跳
     */
    public void closeHeartBeatRunnable() {
        mHandler.removeCallbacks(heartBeatRunnable);
    }

    /**
     * 保持心跳
     */
    public void saveHeartbeatConnect() {
        SendHeartbeatMessage heartbeatMessage = new SendHeartbeatMessage();
        heartbeatMessage.setController("index");
        heartbeatMessage.setAction("heartbeat");
        // The emitted event is "index" with the plain string "heartbeat" as payload.
        if (mSocket != null)
            mSocket.emit("index", "heartbeat");
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (client != null) {
            client.close();
        }
        closeHeartBeatRunnable();
        // Clearing this stops a later start without the extra from emitting "appReConnection".
        appToFront = "";
        // 关闭Socket
        if (mSocket != null) {
            mSocket.disconnect();
            mSocket = null;
        }
        connections = 0;
        isConnect = false;
        super.onDestroy();
        Log.d("push", "PushService已注销");
    }


    /**
     * 收到操作请求时确保连接，并通知服务端恢复订单
     * @param event
     */
    @Subscriber
    public void onEvent(OperationRequestEvent event) {
        // Without a socket the event is ignored; otherwise a disconnected socket is reconnected
        // and, after a process restart, the order number stored under "out_trade_no" is sent
        // again.
        if (mSocket != null) {
            if (!mSocket.connected()) {
                mSocket.connect();
            }
            if (!TextUtils.isEmpty(appToFront)) {
                MmkvHelper.getInstance().getMmkv().decodeString("out_trade_no");
                mSocket.emit("appReConnection", MmkvHelper.getInstance().getMmkv().decodeString("out_trade_no"));
            }
        }
    }


    private void handleLogic(JSONObject obj, String params) {
        // Only the string values "1" to "7" do anything; other values reach the empty default
        // branch.
        switch (obj.getString("swapStatus")) {
            case "1": { //车辆进站
                Log.e("socket", "车辆进站");

                break;
            }
            case "2": { //车辆停稳
                Log.e("socket", "车辆停稳");

                break;
            }
            case "3": { //开始换电
                if (obj.containsKey("outTradeNo")) {
                    // Saves the order number that initWebSocketClient and onEvent later send with
                    // "appReConnection".
                    MmkvHelper.getInstance().getMmkv().encode("out_trade_no", obj.getString("outTradeNo"));
                }
                Log.e("socket", "开始换电");

                break;
            }
            case "4": { //拆卸电池
                Log.e("socket", "拆卸电池");

                break;
            }
            case "5": { // 安装电池
                Log.e("socket", "安装电池");

                break;
            }
            case "6": { // 换电完成
                Log.e("socket", "换电完成");

                // Starting StepFifthActivity requires a top activity as context; with none, this
                // status is only logged.
                if (AppManager.getAppManager().getTopActivity() != null) {
                    Intent intent = new Intent(AppManager.getAppManager().getTopActivity(), StepFifthActivity.class);
                    intent.putExtra("params", params);
                    ArmsUtils.startActivity(intent);
                }
                break;
            }
            case "7": { // 车辆驶离
                Log.e("socket", "车辆驶离");

                if (AppManager.getAppManager().getTopActivity() != null) {
                    // Vehicle departure opens the same screen as swap completion, again with the
                    // raw payload as "params".
                    Intent intent = new Intent(AppManager.getAppManager().getTopActivity(), StepFifthActivity.class);
                    intent.putExtra("params", params);
                    ArmsUtils.startActivity(intent);
                }

                break;
            }
            default: {

                break;
            }
        }
    }
}
