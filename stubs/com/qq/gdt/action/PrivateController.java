/*
 * GDTAction queries this on every logAction.
 */
package com.qq.gdt.action;

/** Stand-in for the ad-tracking SDK (not the real one): what the app allows it to read. */
public interface PrivateController {
    boolean isCanUsePhoneState();

    String getDevImei();
}
