/*
 * Wraps an OkHttp WebSocket to one fixed URI. connectBlocking opens the socket and blocks until it
 * either opens or fails, and forwards each incoming text frame to the overridable onMessage. send
 * and close then act on that socket and do nothing before a connection attempt.
 */
package com.jalvotec.catl.exelectricity.android.app.data.webSocket.client;

import android.util.Log;

import java.net.URI;
import java.util.concurrent.CountDownLatch;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Plain websocket client (on OkHttp). Subclasses override onMessage to handle incoming text.
 */
public class JWebSocketClient {
    private final URI uri;

    private WebSocket webSocket;

    public JWebSocketClient(URI uri) {
        this.uri = uri;
    }

    /**
     * Connects and waits until the socket is open or the attempt failed.
     *
     * @return true when open
     */
    public boolean connectBlocking() throws InterruptedException {
        // One count, released by whichever of onOpen or onFailure fires, so await returns on
        // either outcome; it has no timeout.
        CountDownLatch latch = new CountDownLatch(1);
        // One-element array so the anonymous listener can write a result this method reads.
        // open[0] is set before countDown, so the waiting thread sees it after await.
        boolean[] open = new boolean[1];
        Request request = new Request.Builder().url(uri.toString()).build();
        // Every call builds a new OkHttpClient and replaces the stored socket.
        webSocket = new OkHttpClient().newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                open[0] = true;
                latch.countDown();
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                JWebSocketClient.this.onMessage(text);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                Log.e("JWebSocketClient", "onFailure: " + t.getMessage());
                latch.countDown();
            }
        });
        latch.await();
        return open[0];
    }

    public void onMessage(String message) {
    }

    public void send(String text) {
        if (webSocket != null) {
            webSocket.send(text);
        }
    }

    public void close() {
        if (webSocket != null) {
            webSocket.close(1000, null);
        }
    }
}
