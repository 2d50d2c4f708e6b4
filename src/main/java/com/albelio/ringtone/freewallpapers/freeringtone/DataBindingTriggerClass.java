package com.albelio.ringtone.freewallpapers.freeringtone;

/**
 * Empty placeholder class.
 */
public class DataBindingTriggerClass {
}
