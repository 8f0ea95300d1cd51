// Stand-in for Facebook Audience Network's ad (ads answer no fill here).
package com.facebook.ads;

public interface Ad {
}
