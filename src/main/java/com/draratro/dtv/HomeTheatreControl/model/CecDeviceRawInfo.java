/*
 * Mutable byte-array holder for one device's raw state, with public fields that callers fill or
 * read directly. Most fields are single bytes, and OpCode is kept as an int.
 */
package com.draratro.dtv.HomeTheatreControl.model;

public class CecDeviceRawInfo {
    public byte[] WidgetInfo = new byte[2];
    public byte[] ModelId = new byte[]{0x7F, 0x7F};
    public byte[] Power = new byte[1];
    public byte[] Input = new byte[]{(byte) 0xFF};
    public byte[] Headphone = new byte[1];
    public byte[] SoundField = new byte[1];
    public byte[] Settings = new byte[32];
    public byte[] Center = new byte[1];
    public byte[] Subwoofer = new byte[1];
    public byte[] FrontHigh = new byte[1];
    public byte[] SurroundBack = new byte[1];
    public int OpCode = 0x00;

    /**
     * Writes into the existing arrays rather than replacing them, so callers holding an array see
     * the reset. Settings[0] becomes 0x20, unlike its initial zero, and Settings bytes 1 to 31
     * keep whatever they held.
     */
    public void clear() {
        WidgetInfo[0] = 0;
        WidgetInfo[1] = 0;

        ModelId[0] = 0x7F;
        ModelId[1] = 0x7F;

        Power[0] = 0;
        Input[0] = (byte) 0xFF;
        Headphone[0] = 0;
        SoundField[0] = 0;

        Settings[0] = 0x20;
        Center[0] = 0;
        Subwoofer[0] = 0;
        FrontHigh[0] = 0;
        SurroundBack[0] = 0;
        OpCode = 0x00;
    }
}
