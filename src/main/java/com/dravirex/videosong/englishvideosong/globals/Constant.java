package com.dravirex.videosong.englishvideosong.globals;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * One shared instance for checks about the device's network.
 */
public class Constant {
    private static Constant mInstance;

    public static Constant getInstance() {
        if (mInstance == null) {
            mInstance = new Constant();
        }
        return mInstance;
    }

    /**
     * True while a VPN interface (tun, ppp, pptp) is up.
     */
    public boolean isvpn() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = networkInterface.getName();
                if (networkInterface.isUp() && (name.startsWith("tun") || name.startsWith("ppp") || name.startsWith("pptp"))) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
