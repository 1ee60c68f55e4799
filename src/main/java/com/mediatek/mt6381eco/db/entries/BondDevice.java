/*
 * Holds a device name and its MAC address as public fields.
 */
package com.mediatek.mt6381eco.db.entries;

public class BondDevice
{
    public BondDevice()
    {
        
    }
    
    public String name;
    
    public String macAddress;
}
