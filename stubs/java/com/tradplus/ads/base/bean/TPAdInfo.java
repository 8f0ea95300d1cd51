// Stand-in for TradPlus's ad info (never handed out here: ads answer no fill).
package com.tradplus.ads.base.bean;

public class TPAdInfo {
    public String ecpm;
    public String ecpmExact;
    public String ecpmPrecision;
}
