// Stand-in for Tencent MMKV (com.tencent.mmkv): the native key-value store, here over the app's
// SharedPreferences file "mmkv", so values persist across app starts.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;
import java.util.Set;

/**
 * Every write is committed at once (as MMKV does), so apply()/commit() have nothing left to do.
 * Doubles are stored as their long bits. Reads and writes go to the context given to the latest
 * {@link #initialize}.
 */
public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    private static Context sContext;

    private MMKV() {
    }

    /**
     * @return the root directory MMKV would use
     */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext();
        return new File(sContext.getFilesDir(), "mmkv").getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV();
    }

    private static SharedPreferences prefs() {
        return sContext.getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public boolean encode(String key, @Nullable String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs().edit().putLong(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return prefs().edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, double value) {
        return prefs().edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }

    @Nullable
    public String decodeString(String key) {
        return prefs().getString(key, null);
    }

    @Nullable
    public String decodeString(String key, @Nullable String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        // Reading a key that was stored with another type throws ClassCastException here, as
        // SharedPreferences does. MMKV keeps no type per key and decodes the stored bytes instead.
        return prefs().getInt(key, defaultValue);
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public double decodeDouble(String key) {
        return decodeDouble(key, 0);
    }

    public double decodeDouble(String key, double defaultValue) {
        SharedPreferences prefs = prefs();
        return prefs.contains(key) ? Double.longBitsToDouble(prefs.getLong(key, 0)) : defaultValue;
    }

    public boolean containsKey(String key) {
        return prefs().contains(key);
    }

    // SharedPreferences

    @Override
    public Map<String, ?> getAll() {
        // MMKV's own getAll throws UnsupportedOperationException. This one returns the backing
        // preference map, in which doubles appear as their Long bits.
        return prefs().getAll();
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        return prefs().getString(key, defValue);
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        return prefs().getStringSet(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return prefs().getFloat(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    @Override
    public boolean contains(String key) {
        return prefs().contains(key);
    }

    @Override
    public Editor edit() {
        return this;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        // MMKV throws UnsupportedOperationException for listener registration. Here the listener
        // is added to the backing preferences and is called on every committed write.
        prefs().registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs().unregisterOnSharedPreferenceChangeListener(listener);
    }

    // SharedPreferences.Editor: each call writes immediately

    @Override
    public Editor putString(String key, @Nullable String value) {
        encode(key, value);
        return this;
    }

    @Override
    public Editor putStringSet(String key, @Nullable Set<String> values) {
        prefs().edit().putStringSet(key, values).commit();
        return this;
    }

    @Override
    public Editor putInt(String key, int value) {
        encode(key, value);
        return this;
    }

    @Override
    public Editor putLong(String key, long value) {
        encode(key, value);
        return this;
    }

    @Override
    public Editor putFloat(String key, float value) {
        encode(key, value);
        return this;
    }

    @Override
    public Editor putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }

    @Override
    public Editor remove(String key) {
        prefs().edit().remove(key).commit();
        return this;
    }

    @Override
    public Editor clear() {
        prefs().edit().clear().commit();
        return this;
    }

    @Override
    public boolean commit() {
        return true;
    }

    @Override
    public void apply() {
    }
}
