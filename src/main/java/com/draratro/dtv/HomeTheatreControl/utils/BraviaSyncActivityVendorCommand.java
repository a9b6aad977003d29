/*
 * Holds one vendor command as a mutable bean: an int logical address and three strings for opcode,
 * decrement counter and command, each preset until its setter runs. BraviaSyncActivityXmlBuilder
 * reads the opcode, decrement counter and command getters to build its XML. Setters assign
 * directly with no checks.
 */
package com.draratro.dtv.HomeTheatreControl.utils;

public class BraviaSyncActivityVendorCommand {
    private int logicalAddress = 255;
    /**
     * These preset strings reach the built XML unchanged when their setters are never called.
     */
    private String opcode = "0xFFFF";
    private String decrementCounter = "0xFF";
    private String command = "0xFF";
    
    public int getVendorCommandLogicalAddress(){
        return this.logicalAddress;
    }
    
    public String getVendorCommandOpcode(){
        return this.opcode;
    }
    
    public String getVendorCommandDecrementCounter(){
        return this.decrementCounter;
    }
    
    public String getVendorCommandCommand(){
        return this.command;
    }
    
    public void setVendorCommandLogicalAddress(int inputLogicalAddress){
        this.logicalAddress = inputLogicalAddress;
    }
    
    public void setVendorCommandOpcode(String inputOpecode){
        this.opcode = inputOpecode;
    }
    
    public void setVendorCommandDecrementCounter(String inputDecrementCounter){
        this.decrementCounter = inputDecrementCounter;
    }
    
    public void setVendorCommandCommand(String inputCommand){
        this.command = inputCommand;
    }
}
