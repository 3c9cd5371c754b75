/*
 * Requests a channel's list of voice files and parses the reply into SPresetSpeechInfo entries,
 * held in the public count and list fields. The reply is a little-endian count followed by 68-byte
 * records, each a 4-byte flag and a 64-byte name string. The nebula path has no request and always
 * reports failure.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;
import com.tutk.IOTC.SPresetSpeechInfo;

import java.util.ArrayList;
import java.util.List;

public class CommandGetVoiceListFile extends BaseCommand {
    public int count;
    public List<SPresetSpeechInfo> list;

    @Override
    public int getRequestType() {
        return 36907;
    }

    public byte[] request(int channel) {
        byte[] reqData = new byte[4];
        System.arraycopy(Packet.intToByteArray_Little(channel), 0, reqData, 0, 4);

        return reqData;
    }

    @Override
    public int getResponseType() {
        return 36908;
    }

    @Override
    public boolean response(byte[] resp) {
        int startIndex = 0;
        int declared = Packet.byteArrayToInt_Little(resp, startIndex);
        // The count is capped by the records that actually fit. For example, a 140-byte reply
        // holds (140-4)/68 = 2 records, so a declared count of 5 yields 2, and a negative declared
        // count yields 0.
        int available = Math.max(0, (resp.length - 4) / (4 + 64));
        this.count = Math.max(0, Math.min(declared, available));
        this.list = new ArrayList<>(this.count);
        if (this.count > 0) {
            for (int i = 0; i < this.count; i++) {
                SPresetSpeechInfo info = new SPresetSpeechInfo();
                // Record i starts after the 4-byte count header, at 4 + i*68.
                startIndex = 4 + i * (4 + 64);
                info.isPresetSpeech = Packet.byteArrayToInt_Little(resp, startIndex);
                byte[] sf = new byte[64];
                System.arraycopy(resp, startIndex + 4, sf, 0, 64);
                info.fileName = Packet.byteToString(sf);
                try {
                    list.add(info);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    @Override
    public String getNebulaType() {
        return null;
    }

    public String nebulaRequest() {
        return null;
    }

    @Override
    public boolean nebulaResponse(String data) {
        AVIOCTRLDEFs.parseNebulaJson(data);
        return false;
    }
}
