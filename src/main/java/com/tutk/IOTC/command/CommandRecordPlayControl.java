/*
 * Controls playback of a recording, either with a 24-byte binary request carrying command, result,
 * size and start time, or with a playbackControl JSON call that names a file. Binary replies fill
 * the public command, result, size and respond fields, while JSON replies only signal success or
 * failure.
 */
package com.tutk.IOTC.command;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.BaseCommand;
import com.tutk.IOTC.Packet;
import com.tutk.IOTC.STimeDay;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandRecordPlayControl extends BaseCommand {
    public int command;
    public int result;
    public int size;
    public int respond;

    @Override
    public int getRequestType() {
        return 794;
    }

    /**
     * Layout: three little-endian ints at offsets 0, 4 and 8, the start time as an 8-byte STimeDay
     * at 12, then two flag bytes at 20 and 21. Bytes 22-23 stay zero.
     */
    public byte[] request(int command, int result, int size, long recordStartTime, int isReverseControl, int notifyAllPlayBackStatusOfSpeedChanging) {
        byte[] b = new byte[24];
        System.arraycopy(Packet.intToByteArray_Little(command), 0, b, 0, 4);
        System.arraycopy(Packet.intToByteArray_Little(result), 0, b, 4, 4);
        System.arraycopy(Packet.intToByteArray_Little(size), 0, b, 8, 4);
        System.arraycopy(new STimeDay(recordStartTime).getTimeBytes(), 0, b, 12, 8);
        b[20] = (byte) isReverseControl;
        b[21] = (byte) notifyAllPlayBackStatusOfSpeedChanging;

        return b;
    }

    public String nebulaRequest(int result, int command, String fileName) {
        this.command = command;
        this.result = result;

        int ctrl;
        // Command 0 keeps ctrl 0, command 1 becomes ctrl 2, and every other command becomes ctrl
        // 1.
        switch (command) {
            case 0:
                ctrl = 0;
                break;
            case 1:
                ctrl = 2;
                break;
            default:
                ctrl = 1;
                break;
        }

        JSONObject json = new JSONObject();
        try {
            JSONObject args = new JSONObject();
            args.put("ctrl", ctrl);
            args.put("fileName", fileName);
            // The value passed as result is what the JSON carries as iotcChannel, and it is also
            // stored in the result field.
            args.put("iotcChannel", result);


            json.put("func", getNebulaType());
            json.put("args", args);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString();
    }

    @Override
    public int getResponseType() {
        return 795;
    }


    @Override
    public boolean response(byte[] resp) {
        int startIndex = 0;
        this.command = Packet.byteArrayToInt_Little(resp, startIndex);
        startIndex += 4;
        this.result = Packet.byteArrayToInt_Little(resp, startIndex);
        startIndex += 4;
        this.size = Packet.byteArrayToInt_Little(resp, startIndex);
        startIndex += 4;
        // respond is a single signed byte at offset 12, so the reply must be at least 13 bytes.
        this.respond = (int) resp[startIndex];

        return true;
    }

    @Override
    public String getNebulaType() {
        return "playbackControl";
    }

    @Override
    public boolean nebulaResponse(String data) {
        return AVIOCTRLDEFs.parseNebulaJson(data) != null;
    }
}
