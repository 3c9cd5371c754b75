/*
 * Sends a type plus a list of strings, each in a fixed 64-byte slot. It parses a reply holding a
 * type, a count and that many integers into the type, count and list fields. Each response call
 * overwrites all three.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;

import java.util.ArrayList;
import java.util.List;

public class CommandUploadFile extends BaseCommand {
    public int type;
    public int count;

    public List<Integer> list = new ArrayList<Integer>();

    public byte[] request(int type, List<String> strings) {
        // The request is 8 header bytes plus 64 per string, so two strings give 136 bytes, with
        // the second slot starting at 72. Longer strings are cut to 64 encoded bytes, and shorter
        // ones leave the rest of their slot zero.
        byte[] buff = new byte[8 + 64 * strings.size()];

        System.arraycopy(Packet.intToByteArray_Little(type), 0, buff, 0, 4);
        System.arraycopy(Packet.intToByteArray_Little(strings.size()), 0, buff, 4, 4);
        for (int i = 0; i < strings.size(); i++) {
            byte[] bSrc = strings.get(i).getBytes();
            if (bSrc.length <= 64) {
                System.arraycopy(bSrc, 0,
                        buff, 8 + i * 64, bSrc.length);
            } else {
                System.arraycopy(bSrc, 0,
                        buff, 8 + i * 64, 64);
            }
        }

        return buff;
    }

    public boolean response(byte[] data) {
        // The list is cleared first, so a new reply replaces the earlier entries instead of adding
        // to them.
        list.clear();
        int offset = 0;
        type = Packet.byteArrayToInt_Little(data, offset);
        offset += 4;
        count = Packet.byteArrayToInt_Little(data, offset);
        offset += 4;

        if (count > 0) {
            // The loop stops at count or when fewer than 4 bytes remain, whichever comes first. A
            // 16-byte reply claiming count 5 yields only 2 entries, read at offsets 8 and 12.
            for (int i = 0; i < count && offset + 4 <= data.length; i++) {
                int recordType = Packet.byteArrayToInt_Little(data, offset);
                list.add(recordType);
                offset += 4;
            }
        }
        return true;
    }

    @Override
    public int getRequestType() {
        return 36903;
    }

    @Override
    public int getResponseType() {
        return 36904;
    }

    @Override
    public String getNebulaType() {
        return null;
    }

    public String nebulaRequest() {
        return null;
    }

    @Override
    public boolean nebulaResponse(String msg) {
        return AVIOCTRLDEFs.parseNebulaJson(msg) != null;
    }
}
