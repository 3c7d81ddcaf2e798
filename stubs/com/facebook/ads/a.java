// Stand-in for the Facebook Audience Network SDK: no ad is ever served here.
package com.facebook.ads;

/**
 * Interstitial callbacks: a(ad) loaded, a(ad, error) failed, d(ad) dismissed.
 */
public interface a {
    void a(b ad);

    void a(b ad, d adError);

    void b(b ad);

    void c(b ad);

    void d(b ad);

    void e(b ad);
}
