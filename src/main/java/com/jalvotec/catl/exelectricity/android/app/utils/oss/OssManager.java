/*
 * Uploads one local file per call to object storage with a signed HTTP PUT. upload checks the file
 * and host, then builds a time-stamped object key and URL. It signs the method, content type,
 * date, token and resource with HMAC-SHA1 through sign, then queues the request on a shared
 * OkHttpClient. Results come back through OnUploadListener with onEnd always last: onStart and
 * failures found before queueing run on the caller's thread, and the network outcome is posted to
 * the main looper.
 */
package com.jalvotec.catl.exelectricity.android.app.utils.oss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 对象存储上传：用 STS 临时凭证把本地文件 PUT 到 http(s)://host/dir+文件名
 * （Authorization 为 V1 签名 "OSS AccessKeyId:Signature"，附 x-oss-security-token）。
 * 所有回调都在主线程执行。
 */
public class OssManager {
    private static volatile OssManager instance;

    private final OkHttpClient client = new OkHttpClient();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private OssManager() {
    }

    public static OssManager getInstance() {
        if (instance == null) {
            synchronized (OssManager.class) {
                if (instance == null) {
                    instance = new OssManager();
                }
            }
        }
        return instance;
    }

    /**
     * @param position  调用方的序号，原样回传
     * @param localPath 本地文件路径
     */
    public void upload(Context context, int position, String localPath, String accessKeyId, String accessKeySecret,
                       String securityToken, String host, String dir, String bucketName, OnUploadListener listener) {
        // onStart fires synchronously, before any check.
        listener.onStart();
        File file = new File(localPath);
        // A missing file, a directory or an empty host fails at once, still followed by onEnd.
        if (!file.isFile() || TextUtils.isEmpty(host)) {
            listener.onFailure(position);
            listener.onEnd();
            return;
        }
        String prefix = TextUtils.isEmpty(dir) ? "" : (dir.endsWith("/") ? dir : dir + "/");
        String objectKey = prefix + System.currentTimeMillis() + "_" + file.getName();
        String baseUrl = host.startsWith("http://") || host.startsWith("https://") ? host : "https://" + host;
        String url = (baseUrl.endsWith("/") ? baseUrl : baseUrl + "/") + objectKey;
        // Guessed from the file extension; the same string is both signed and used as the body's
        // media type, so the two must stay equal.
        String contentType = URLConnection.guessContentTypeFromName(file.getName());
        if (contentType == null) {
            contentType = "application/octet-stream";
        }
        // An RFC 1123 date in GMT with Locale.US, so day and month names don't follow the device
        // locale; the signed date and the Date header are the same string.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());
        // The lines are the method, an empty MD5 line, the content type, the date, the single
        // x-oss header and /bucket/key; another x-oss header sent on the request would need its
        // own line here.
        String stringToSign = "PUT\n\n" + contentType + "\n" + date + "\n"
                + "x-oss-security-token:" + securityToken + "\n"
                + "/" + bucketName + "/" + objectKey;
        Request request;
        try {
            request = new Request.Builder()
                    .url(url)
                    .header("Date", date)
                    .header("x-oss-security-token", securityToken)
                    .header("Authorization", "OSS " + accessKeyId + ":" + sign(accessKeySecret, stringToSign))
                    .put(RequestBody.create(MediaType.parse(contentType), file))
                    .build();
        } catch (Exception e) {
            // Any exception from signing or building the request ends up here as a failure.
            listener.onFailure(position);
            listener.onEnd();
            return;
        }
        // Read before sending, because progress is reported only once, on success, as the total
        // out of the total.
        long totalSize = file.length();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> {
                    listener.onFailure(position);
                    listener.onEnd();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean ok = response.isSuccessful();
                // Only the status is needed, so the body is closed on the OkHttp thread before the
                // result is posted.
                response.close();
                handler.post(() -> {
                    if (ok) {
                        listener.onProgress(position, totalSize, totalSize);
                        listener.onSuccess(position, objectKey, url);
                    } else {
                        listener.onFailure(position);
                    }
                    listener.onEnd();
                });
            }
        });
    }

    private static String sign(String secret, String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        // NO_WRAP keeps the signature on a single line, as a header value requires.
        return Base64.encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public interface OnUploadListener {
        void onStart();

        void onEnd();

        void onProgress(int position, long currentSize, long totalSize);

        /**
         * @param uploadPath 对象路径（dir + 文件名）
         * @param imageUrl   对象的访问地址
         */
        void onSuccess(int position, String uploadPath, String imageUrl);

        void onFailure(int position);
    }
}
