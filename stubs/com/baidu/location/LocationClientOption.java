// Stand-in for the Baidu location SDK's LocationClientOption: keeps the location request settings.
package com.baidu.location;

public class LocationClientOption {
    private boolean openGnss;
    private int scanSpan;
    private boolean needAddress;

    public boolean isOpenGnss() { return openGnss; }
    public void setOpenGnss(boolean openGnss) { this.openGnss = openGnss; }
    public int getScanSpan() { return scanSpan; }
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
    public void setIsNeedAddress(boolean needAddress) { this.needAddress = needAddress; }
}
