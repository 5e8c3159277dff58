/*
 * Keeps one process-wide wrapper around the default MMKV instance and stores objects under a key
 * as fastjson text, which getObject parses back into the requested class. The wrapper is built
 * lazily on the first getInstance call, and that call has to come after MMKV.initialize.
 */
package com.jalvotec.catl.exelectricity.android.app.storage;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.tencent.mmkv.MMKV;

/**
 * 本地键值存储（MMKV 默认实例）。MMKV.initialize 须先在 Application 中调用。
 * 对象以 JSON 字符串保存。
 */
public class MmkvHelper {
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built helper.
     */
    private static volatile MmkvHelper instance;

    private final MMKV mmkv;

    private MmkvHelper() {
        mmkv = MMKV.defaultMMKV();
    }

    public static MmkvHelper getInstance() {
        if (instance == null) {
            synchronized (MmkvHelper.class) {
                if (instance == null) {
                    instance = new MmkvHelper();
                }
            }
        }
        return instance;
    }

    public MMKV getMmkv() {
        return mmkv;
    }

    /**
     * @return the stored object, or null when the key is absent
     */
    public <T> T getObject(String key, Class<T> clazz) {
        String json = mmkv.decodeString(key);
        // A missing key and a stored empty string both end here as null.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseObject(json, clazz, Feature.SupportNonPublicField);//无 setter 的字段（如 UserInfo）也要读回
    }

    public void putObject(String key, Object object) {
        mmkv.encode(key, JSON.toJSONString(object));
    }
}
