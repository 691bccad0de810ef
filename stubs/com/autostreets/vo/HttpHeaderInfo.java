/*
 * Stand-in for the maker's framework: the device information a client sends in its HTTP headers.
 * SysAuditServiceImpl.saveHttpHeaderInfo copies it by property name into a VisitorDevice
 * (BeanUtils.copyProperties), so each property here is a VisitorDevice property of the same name.
 */
package com.autostreets.vo;

import java.io.Serializable;

public class HttpHeaderInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String ip;

    private String userAgent;

    private String deviceId;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
