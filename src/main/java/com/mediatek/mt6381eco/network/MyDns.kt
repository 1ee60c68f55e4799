/*
 * Resolves host names for OkHttp and places IPv4 addresses ahead of all other addresses in the
 * returned list.
 */
package com.mediatek.mt6381eco.network

import java.net.Inet4Address
import java.net.InetAddress
import java.net.UnknownHostException
import okhttp3.Dns

class MyDns : Dns {
    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        val addresses = InetAddress.getAllByName(hostname)
        val results: MutableList<InetAddress> = ArrayList()
        for (address in addresses) {
            if (address is Inet4Address) {
                // Prepending reverses the IPv4 order: resolved v4A, v6, v4B returns v4B, v4A, v6.
                results.add(0, address)
            } else {
                results.add(address)
            }
        }
        return results
    }
}
