// Stand-in for the Baidu navigation SDK (com.baidu.navisdk.adapter): the voice (TTS) manager.
package com.baidu.navisdk.adapter;

import com.baidu.navisdk.adapter.struct.BNTTsInitConfig;

public interface IBNTTSManager {

    void initTTS(BNTTsInitConfig config);
}
